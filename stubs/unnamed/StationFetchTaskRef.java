// Stands in for Compose animation's InfiniteTransition: its play time, advanced by each frame and the duration scale.
package unnamed;

public final class StationFetchTaskRef {
    public long startTimeNanos = Long.MIN_VALUE;
    public long playTimeNanos;

    /** The first frame starts the clock; a scale of 0 ends the animations at once. */
    public void onFrame(long frameTimeNanos, float durationScale) {
        if (startTimeNanos == Long.MIN_VALUE) {
            startTimeNanos = frameTimeNanos;
        }
        playTimeNanos = durationScale == 0f ? Long.MAX_VALUE : (long) ((frameTimeNanos - startTimeNanos) / durationScale);
    }
}
