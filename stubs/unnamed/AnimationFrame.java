// Stands in for the per-frame block of Compose foundation's fling (kind 2).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Scrolls by the frame's change and cancels the decay once the scroll stops taking it. */
public final class AnimationFrame implements Function1 {
    public final byte kind;
    /** The value at the last frame, the scroll scope, the velocity left, and the fling behaviour. */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public AnimationFrame(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frame) {
        AnimState state = (AnimState) frame;
        Ref.FloatRef last = (Ref.FloatRef) first;
        float delta = state.value - last.element;
        float consumed = ((ValueListener) second).transform(delta);
        last.element = state.value;
        ((Ref.FloatRef) third).element = state.velocity;
        // More than half a pixel not taken means the scroll hit its end.
        if (Math.abs(delta - consumed) > 0.5f) state.cancelAnimation();
        ((AnimationConfig) fourth).lastAnimationCycleCount++;
        return Unit.INSTANCE;
    }
}
