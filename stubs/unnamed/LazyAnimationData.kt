// Stands in for Compose animation's DeferredAnimation.DeferredAnimationData: the animation with its target and spec per state.
package unnamed

class LazyAnimationData(
    @JvmField val animation: TransitionAnimation,
    @JvmField val transitionSpec: Function1<TransitionState, Any?>,
    @JvmField val targetValueByState: Function1<Any?, Any?>,
)
