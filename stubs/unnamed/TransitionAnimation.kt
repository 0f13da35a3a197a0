// Stands in for Compose animation's Transition.TransitionAnimationState: one value of a transition.
package unnamed

import androidx.compose.runtime.mutableStateOf

class TransitionAnimation(@JvmField val transition: AnimTransition, initialValue: Any?, @JvmField val velocity: AnimVector, @JvmField val converter: VectorConverter) {
    private val state = mutableStateOf(initialValue)
    @JvmField var targetValue: Any? = initialValue
    @JvmField var animationSpec: AnimSpec? = null

    val value: Any? get() = state.value

    /** Seeking: the value starts from [initialValue] again, heading for [targetValue]. */
    fun updateInitialAndTargetValue(initialValue: Any?, targetValue: Any?, spec: AnimSpec) {
        this.targetValue = targetValue
        animationSpec = spec
        state.value = initialValue
    }

    /** A new target while running: with no clock the value arrives at once. */
    fun updateTargetValue(targetValue: Any?, spec: AnimSpec, initialVelocity: AnimVector?, delay: Any?) {
        this.targetValue = targetValue
        animationSpec = spec
        if (!transition.isSeeking()) finish()
    }

    fun finish() {
        state.value = targetValue
        velocity.clear()
    }
}
