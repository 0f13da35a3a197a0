// Stands in for Compose UI's ViewConfiguration: the gesture timeouts and slops.
package unnamed;

public final class ViewConfig {
    private final long tapTimeoutMillis;
    private final long timeoutMillis;
    public final float touchSlop;
    public final float mouseSlop;

    public ViewConfig(long tapTimeoutMillis, long timeoutMillis, float touchSlop, float mouseSlop) {
        this.tapTimeoutMillis = tapTimeoutMillis;
        this.timeoutMillis = timeoutMillis;
        this.touchSlop = touchSlop;
        this.mouseSlop = mouseSlop;
    }

    /** Longest time between two taps that count together. */
    public long tapTimeout() {
        return tapTimeoutMillis;
    }

    /** Longest time a press may take to move past the slop. */
    public long timeoutMillis() {
        return timeoutMillis;
    }

    public float slop() {
        return touchSlop;
    }
}
