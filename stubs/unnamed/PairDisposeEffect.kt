// Stands in for Compose animation's transition disposable effects: kind 13 drops a value animation, 15 a deferred one, when they leave.
package unnamed

class PairDisposeEffect(private val kind: Byte) : Function1<Any?, Any?> {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(scope: Any?): Any? = DisposableEffectResult {
        val transition = first as AnimTransition
        if (kind.toInt() == 13) {
            transition.animations.remove(second)
        } else {
            val data = (second as LazyTransitionAnimation).data.value as LazyAnimationData?
            if (data != null) transition.animations.remove(data.animation)
        }
    }
}
