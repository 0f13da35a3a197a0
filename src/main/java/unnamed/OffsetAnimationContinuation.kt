package unnamed

class OffsetAnimationContinuation(
    @JvmField val initialState: hr2,
    @JvmField val navigationContent: sj2,
    @JvmField val velocity: Long,
    completion: d00?
) : a93(2, completion), ks0 {
    @JvmField var currentState: hr2? = null
    @JvmField var navigationBarTarget: sj2? = null
    @JvmField var target: Long = 0L
    @JvmField var started = false
    @JvmField var pendingValue: Any? = null

    override fun h(value: Any?, completion: Any?): Any? {
        val scope = value as fr2
        return (q(completion as d00, scope) as OffsetAnimationContinuation).s(bk3.a)
    }

    override fun q(completion: d00?, value: Any?): d00 {
        val cont = OffsetAnimationContinuation(initialState, navigationContent, velocity, completion)
        cont.pendingValue = value
        return cont
    }

    override fun s(result: Any?): Any? {
        val suspended = m10.COROUTINE_SUSPENDED
        var outcome = result
        val current: hr2
        val node: sj2
        val offset: Long
        val value: hr2

        if (started) {
            offset = target
            node = navigationBarTarget!!
            current = currentState!!
            value = pendingValue as hr2
            ck1.M(outcome)
        } else {
            ck1.M(outcome)
            val scope = pendingValue as fr2
            val flingScope = a6(1.toByte())
            current = initialState
            flingScope.b = current
            flingScope.c = scope
            val flingBehavior = current.c
            node = navigationContent
            offset = node.j
            val available = current.e(if (current.d == z52.Horizontal) am3.c(velocity) else am3.d(velocity))
            pendingValue = current
            currentState = current
            navigationBarTarget = node
            target = offset
            started = true
            outcome = flingBehavior.a(flingScope, available, this)
            if (outcome === suspended) {
                return suspended
            }
            value = current
        }

        val consumed = value.e((outcome as Number).toFloat())
        node.j = if (current.d == z52.Horizontal) {
            am3.b(offset, consumed, 0.0f, 2)
        } else {
            am3.b(offset, 0.0f, consumed, 1)
        }
        return bk3.a
    }
}
