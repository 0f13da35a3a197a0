// Stands in for Compose animation's updateTransition disposable effect (kind 1): the transition leaves, its animations end.
package unnamed

class TransitionEffect(private val kind: Byte) : Function1<Any?, Any?> {
    @JvmField var transition: AnimTransition? = null

    override fun invoke(scope: Any?): Any? = DisposableEffectResult { transition!!.animations.clear() }
}
