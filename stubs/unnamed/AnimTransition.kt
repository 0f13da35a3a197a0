// Stands in for Compose animation's Transition: a state moving to a target and the value animations that follow it.
package unnamed

/** No clock drives it: a new target is reached at once, and its animations end on their targets. */
class AnimTransition(@JvmField val state: TargetStateHolder, @JvmField val parent: AnimTransition?, @JvmField val label: String?) {
    @JvmField val animations = ArrayList<TransitionAnimation>()
    private var segment = TransitionState(state.currentState, state.targetState)
    /** Set while a caller scrubs the transition between two states. */
    @JvmField var seeking = false

    fun isSeeking(): Boolean = seeking

    fun segment(): TransitionState = segment

    /** The state the transition is in now. */
    fun current(): Any? = state.currentState

    fun animateTo(targetState: Any?, composer: RuntimeComposer, changed: Int) {
        if (seeking || targetState == state.targetState && targetState == state.currentState) return
        segment = TransitionState(state.currentState, targetState)
        state.targetState = targetState
        for (animation in animations) animation.finish()
        state.currentState = targetState
    }
}
