// Stands in for Kotlin's SuspendLambda (imported as SuspendLambda) in the form the app's lambdas extend: create(completion, value), invokeSuspend(result).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A state machine resumed through resumeWith: it runs invokeSuspend again with the value (or a
 * FailureResult) and, once that no longer suspends, hands the outcome to the completion.
 */
@Suppress("UNCHECKED_CAST")
abstract class SuspendLambdaBase(arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    private val completion = completion as Continuation<Any?>?

    // The dispatcher-wrapped form of this continuation, made once on first use.
    private var intercepted: Continuation<Any?>? = null

    abstract fun create(continuation: Continuation<*>?, value: Any?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome = try {
            invokeSuspend(if (failure != null) FailureResult(failure) else result.getOrNull())
        } catch (e: Throwable) {
            FailureResult(e)
        }
        if (outcome === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(if (outcome is FailureResult) Result.failure(outcome.exception) else Result.success(outcome))
    }

    fun intercepted(): Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }
}
