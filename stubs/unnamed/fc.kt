// Stands in for Compose animation's Animatable: with no frames here, animateTo (a) reaches its target at once.
package unnamed

import kotlin.coroutines.Continuation

class fc(initial: Any?) {
    /** The target value. */
    @JvmField val e = MutableState(initial)
    private var current: Any? = initial

    /** The current value. */
    fun d(): Any? = current

    companion object {
        /** animateTo(target, spec, initialVelocity); the mask says which of them were left out. */
        fun a(animatable: fc, target: Any?, spec: AnimationSpec?, initialVelocity: Any?, completion: Continuation<*>, mask: Int): Any? {
            animatable.e.setValue(target)
            animatable.current = target
            return Unit
        }
    }
}
