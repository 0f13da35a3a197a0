@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
// Stands in for Kotlin's SuspendLambda under its short names: q is create, s is invokeSuspend, k the context.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda

/** s gets the resumed value as compiled code does: the value itself, or a failure that ResultChecks.throwOnFailure throws. */
abstract class RawResultSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    /** Kotlin's create: a lambda that builds and runs its frame in b (PlaybackSourceContinuation) has none. */
    open fun q(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>? = throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun s(result: Any?): Any?

    val k: CoroutineContext get() = context

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        q(completion as Continuation<Any?>?, value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? =
        s(result.getOrElse { ResultChecks.createFailure(it) })
}
