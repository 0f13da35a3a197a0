// Stands in for Compose foundation's ScrollingLogic: one axis of a scrollable, its direction, its fling and
// its nested-scroll dispatcher. A plain stand-in: the fling behaviour answers at once, without frames.
package unnamed;

public final class ScrollController {
    public final ScrollableState state;
    public final FlingBehavior flingBehavior;
    public final boolean vertical;
    public final boolean reverseDirection;
    public final NestedScrollDispatcher dispatcher = new NestedScrollDispatcher();
    public boolean isFlinging;

    public ScrollController(ScrollableState state, FlingBehavior flingBehavior, boolean vertical, boolean reverseDirection) {
        this.state = state;
        this.flingBehavior = flingBehavior;
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    /** The packed offset's (or velocity's) component on this axis. */
    public float toAxisValue(long packed) {
        return vertical ? PackedVelocity.y(packed) : PackedVelocity.x(packed);
    }

    /** A packed offset with value on this axis and zero on the other. */
    public long toOffset(float value) {
        return vertical ? PackedVelocity.pack(0f, value) : PackedVelocity.pack(value, 0f);
    }

    /** Flings with the velocity's axis component; returns the velocity left, boxed. */
    public Object fling(long velocity, Object continuation) {
        isFlinging = true;
        try {
            Float left = (Float) flingBehavior.performFling(state, reverseIfNeeded(toAxisValue(velocity)), continuation);
            return PackedVelocity.box(toOffset(reverseIfNeeded(left)));
        } finally {
            isFlinging = false;
        }
    }
}
