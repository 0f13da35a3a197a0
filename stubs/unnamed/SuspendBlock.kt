// Stands in for Kotlin's SuspendLambda (internal to Kotlin callers): a suspend lambda's frame that runs its body again on each resume.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** [arity] is the lambda's parameter count; [completion] gets the body's result once it returns. */
abstract class SuspendBlock(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context

    /** The body: a value, or COROUTINE_SUSPENDED; result is the resumed value, or a failure to throw. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A new frame of the lambda for [frame], with [value] as its receiver; lambdas that are invoked override it. */
    open fun create(frame: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { ResultChecks.createFailure(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
