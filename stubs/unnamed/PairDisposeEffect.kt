// Stands in for Compose animation's transition disposable effects: kind 13 adds a value animation and drops it when it leaves, 15 drops a deferred one.
package unnamed

class PairDisposeEffect(private val kind: Byte) : Function1<Any?, Any?> {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(scope: Any?): Any? {
        val transition = first as AnimTransition
        // A deferred animation joined the transition when it was made (LazyValueCache).
        if (kind.toInt() == 13) transition.animations.add(second as TransitionAnimation)
        return DisposableEffectResult {
            if (kind.toInt() == 13) {
                transition.animations.remove(second)
            } else {
                val data = (second as LazyTransitionAnimation).data.value as LazyAnimationData?
                if (data != null) transition.animations.remove(data.animation)
            }
        }
    }
}
