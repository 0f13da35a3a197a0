// Stands in for Compose animation's Animatable. There is no frame clock: animateTo reaches its target at once.
package unnamed;

import kotlin.Unit;

public class Animatable {
    public Object value;
    public Object targetValue;
    /** Never true: animateTo reaches its target at once. */
    public final MutableState isRunning = new MutableState(false);

    public Animatable(Object value) {
        this.value = value;
        this.targetValue = value;
    }

    /** Never suspends; the continuation is typed Object so that Kotlin callers can pass their own frame. */
    public Object animateTo(Object continuation, Object target) {
        targetValue = target;
        value = target;
        return Unit.INSTANCE;
    }

    /** snapTo: with no frame clock, the same as animateTo. */
    public Object jumpTo(Object continuation, Object target) {
        return animateTo(continuation, target);
    }

    public Object current() {
        return value;
    }

    /** Ends the animation where the value is. */
    public Object stop(Object continuation) {
        targetValue = value;
        return Unit.INSTANCE;
    }

    /** animateTo in compiled form: the value reaches the target at once and the per-frame block sees it. */
    public static Object animateTo(Animatable animatable, Object target, Object spec, kotlin.jvm.functions.Function1 block, Object continuation, int defaults) {
        animatable.animateTo(continuation, target);
        block.invoke(animatable);
        return Unit.INSTANCE;
    }
}
