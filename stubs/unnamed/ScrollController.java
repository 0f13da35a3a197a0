// Stands in for Compose foundation's ScrollingLogic.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * One axis of a scrollable: its direction, its fling and its nested-scroll dispatcher. A plain stand-in:
 * scrolls reach the state at once, and the fling behaviour must answer without suspending.
 */
public final class ScrollController {
    public final ScrollableState state;
    public final FlingBehavior flingBehavior;
    public final z52 orientation;
    public final boolean reverseDirection;
    public final NestedScrollDispatcher dispatcher = new NestedScrollDispatcher();
    public boolean enabled = true;
    public boolean isFlinging;

    public ScrollController(ScrollableState state, FlingBehavior flingBehavior, z52 orientation, boolean reverseDirection) {
        this.state = state;
        this.flingBehavior = flingBehavior;
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    /** The packed offset's (or velocity's) component on this axis. */
    public float toAxisValue(long packed) {
        return orientation == z52.Vertical ? PackedVelocity.y(packed) : PackedVelocity.x(packed);
    }

    /** A packed offset with value on this axis and zero on the other. */
    public long toOffset(float value) {
        return orientation == z52.Vertical ? PackedVelocity.pack(0f, value) : PackedVelocity.pack(value, 0f);
    }

    /** Flings within a scroll whose deltas go straight to the state; returns the velocity left, boxed. */
    public Object fling(long velocity, Object continuation) {
        Ref.LongRef left = new Ref.LongRef();
        left.element = velocity;
        ScrollScope scope = (source, offset) -> toOffset(state.dispatchRawDelta(toAxisValue(offset)));
        isFlinging = true;
        try {
            new OffsetAnimationContinuation(this, left, velocity, null).invoke(scope, (Continuation) continuation);
        } finally {
            isFlinging = false;
        }
        return PackedVelocity.box(left.element);
    }
}
