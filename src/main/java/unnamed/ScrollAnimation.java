package unnamed;

/**
 * Kind 0 passes a scroll delta on to the owner node. Any other kind drives a fling through the
 * scroll scope.
 */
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
                float dispatched = modifierNode.scroller.dispatch(f);
                // Returns the dispatched value minus the scroller's current value, and records the
                // dispatched amount.
                float difference = dispatched - modifierNode.scroller.current.floatValue();
                ScrollTracker.record((ScrollTracker) this.helper, dispatched);
                return difference;
            default:
                ScrollLogic lazyListMeasureResult = (ScrollLogic) this.owner;
                // A delta that is not zero while scrolling is disabled cancels the fling. A zero
                // delta passes through even when scrolling is disabled.
                if (Math.abs(f) != 0.0f && !((Boolean) lazyListMeasureResult.enabled.read()).booleanValue()) {
                    throw new AnimationCancelledException("The fling animation was cancelled", (byte) 0);
                }
                // The input is reversed before scrolling and the output is reversed after it, so
                // both stay in the caller's direction.
                return lazyListMeasureResult.reverseOutput(lazyListMeasureResult.toFloat(((ScrollScope) this.helper).scrollBy(2, lazyListMeasureResult.toOffset(lazyListMeasureResult.reverseInput(f)))));
        }
    }
}
