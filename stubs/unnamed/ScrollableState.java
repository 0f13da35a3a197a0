// Stands in for Compose foundation's ScrollableState: takes scroll deltas and says how much it used.
package unnamed;

public interface ScrollableState {
    /** Scrolls by delta pixels at once; returns the part used. */
    float dispatchRawDelta(float delta);

    boolean isScrollInProgress();
}
