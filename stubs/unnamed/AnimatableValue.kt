// Stands in for Compose animation's Animatable as the fling body reads it: with no frames here, animateTo reaches its target at once.
package unnamed

import kotlin.coroutines.Continuation

class AnimatableValue(initial: Any?) {
    /** The target value. */
    @JvmField val targetValue = MutableState(initial)
    private var current: Any? = initial

    /** The current value. */
    fun value(): Any? = current

    companion object {
        /** animateTo(target, spec, initialVelocity); the mask says which of them were left out. */
        fun animateTo(animatable: AnimatableValue, target: Any?, spec: AnimationSpec?, initialVelocity: Any?, completion: Continuation<*>, mask: Int): Any? {
            animatable.targetValue.setValue(target)
            animatable.current = target
            return Unit
        }
    }
}
