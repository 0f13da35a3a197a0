package unnamed

class DelegatingContinuation2(
    @JvmField val delegate: ag2,
    completion: d00?,
    @JvmField val mode: Byte
) : a93(2, completion), ks0 {
    @JvmField var started = false

    override fun h(source: Any?, completion: Any?): Any? {
        val scope = source as l10
        val continuation = completion as d00
        return when (mode.toInt()) {
            0 -> (q(continuation, scope) as DelegatingContinuation2).s(bk3.a)
            else -> (q(continuation, scope) as DelegatingContinuation2).s(bk3.a)
        }
    }

    override fun q(completion: d00?, value: Any?): d00 {
        return when (mode.toInt()) {
            0 -> DelegatingContinuation2(delegate, completion, 0.toByte())
            else -> DelegatingContinuation2(delegate, completion, 1.toByte())
        }
    }

    override fun s(result: Any?): Any? {
        val suspended = m10.COROUTINE_SUSPENDED
        return when (mode.toInt()) {
            0 -> {
                if (started) {
                    ck1.M(result)
                    bk3.a
                } else {
                    ck1.M(result)
                    started = true
                    if (delegate.e(this) === suspended) suspended else bk3.a
                }
            }
            else -> {
                if (started) {
                    ck1.M(result)
                    bk3.a
                } else {
                    ck1.M(result)
                    started = true
                    if (delegate.e(this) === suspended) suspended else bk3.a
                }
            }
        }
    }
}
