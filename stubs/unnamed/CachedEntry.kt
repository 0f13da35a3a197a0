// Stands in for Compose animation's DeferredAnimation.DeferredAnimationData: the animation with its target and spec per state.
package unnamed

class CachedEntry {
    @JvmField var owner: LazyValueCache? = null
    lateinit var state: TransitionAnimation
    /** The spec for a segment (transitionSpec). */
    lateinit var specFactory: Request
    /** The value for a state (targetValueByState). */
    lateinit var valueFactory: Request

    val animation: TransitionAnimation get() = state
    val transitionSpec: Request get() = specFactory
    val targetValueByState: Request get() = valueFactory

    /** While seeking both ends follow the segment; otherwise the animation heads for [targetValue]. */
    fun update(segment: TransitionState, targetValue: Any?, velocity: AnimVector?) {
        val spec = specFactory.invoke(segment) as AnimSpec
        if (owner!!.scope.isSeeking()) {
            state.updateInitialAndTargetValue(valueFactory.invoke(segment.initialState), valueFactory.invoke(segment.targetState), spec)
        } else {
            state.updateTargetValue(targetValue, spec, velocity, null)
        }
    }
}
