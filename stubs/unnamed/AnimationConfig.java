// Stands in for Compose foundation's DefaultFlingBehavior: flings by a decay, counting the frames it took.
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimationConfig implements FlingBehavior {
    public final FloatDecay decay;
    public int lastAnimationCycleCount;

    public AnimationConfig(FloatDecay decay) {
        this.decay = decay;
    }

    @Override
    public Object performFling(ValueListener scope, float initialVelocity, Object continuation) {
        lastAnimationCycleCount = 0;
        return new AnimateValueCoroutine(initialVelocity, this, scope, null).invoke(null, (Continuation) continuation);
    }
}
