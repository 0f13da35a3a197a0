// Stands in for Compose animation's AnimationState of a float, and the scope its frames see.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** There is no frame clock: animateDecay runs 16 ms frames one after another until the decay ends or is cancelled. */
public final class AnimState {
    private static final long FRAME_NANOS = 16_000_000L;

    public float value;
    public float velocity;
    public boolean running;

    public AnimState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public Object currentValue() {
        return value;
    }

    public void cancelAnimation() {
        running = false;
    }

    /** Moves the state along the decay, calling block with the state after each frame; never suspends. */
    public static Object animateDecay(AnimState state, FloatDecay decay, boolean sequential, Function1 block, Object continuation) {
        float startValue = state.value;
        float startVelocity = state.velocity;
        long end = decay.durationNanos(startVelocity);
        state.running = true;
        for (long time = FRAME_NANOS; state.running; time += FRAME_NANOS) {
            long playTime = Math.min(time, end);
            state.value = decay.valueAt(playTime, startValue, startVelocity);
            state.velocity = decay.velocityAt(playTime, startVelocity);
            block.invoke(state);
            if (playTime == end) state.running = false;
        }
        return Unit.INSTANCE;
    }
}
