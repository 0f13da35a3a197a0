/*
 * Transforms a float delta in one of two ways picked by kind, using owner and helper, whose types
 * depend on kind.
 */
package unnamed;

public final class ScrollAnimation implements ValueListener {
    public final byte kind;
    public Object helper;
    public Object owner;

    public ScrollAnimation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final float transform(float f) {
        switch (this.kind){
            case 0 /* 0 */:
                ModifierNode modifierNode = (ModifierNode) this.owner;
                // Kind 0 dispatches the delta, returns how far the dispatched value lies from
                // current as read afterwards, and records the dispatched value in the
                // ScrollTracker.
                float dispatched = modifierNode.value.dispatch(f);
                float difference = dispatched - modifierNode.value.current.floatValue();
                ScrollTracker.record((ScrollTracker) this.helper, dispatched);
                return difference;
            default:
                ScrollController lazyListMeasureResult = (ScrollController) this.owner;
                // A zero delta passes even when disabled, but a nonzero one throws to stop the
                // fling. The delta is reversed and converted to an offset, scrolled, then
                // converted and reversed back.
                if (Math.abs(f) != 0.0f && !lazyListMeasureResult.enabled) {
                    throw new AnimationCancelledException("The fling animation was cancelled");
                }
                return lazyListMeasureResult.reverseIfNeeded(lazyListMeasureResult.toAxisValue(((ScrollScope) this.helper).scrollBy(2, lazyListMeasureResult.toOffset(lazyListMeasureResult.reverseIfNeeded(f)))));
        }
    }
}
