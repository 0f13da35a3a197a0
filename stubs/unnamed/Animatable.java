// Stands in for Compose animation's Animatable. There is no frame clock: animateTo reaches its target at once.
package unnamed;

import kotlin.Unit;

public final class Animatable {
    public Object value;
    public Object targetValue;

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

    /** Ends the animation where the value is. */
    public Object stop(Object continuation) {
        targetValue = value;
        return Unit.INSTANCE;
    }
}
