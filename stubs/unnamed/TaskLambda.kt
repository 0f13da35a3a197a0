// Stands in for Kotlin's SuspendLambda in the form SuspendTask extends it: create(completion, receiver), invokeSuspend(result).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A frame resumed through resumeWith: invokeSuspend runs again with the value (a failure boxed) until it no longer suspends. */
@Suppress("UNCHECKED_CAST")
abstract class TaskLambda(arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    private val completion = completion as Continuation<Any?>?

    abstract fun create(completion: Continuation<*>, receiver: Any?): Continuation<Unit>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.getOrElse { FailureResult(it) })
        } catch (e: Throwable) {
            FailureResult(e)
        }
        if (outcome === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(if (outcome is FailureResult) Result.failure(outcome.exception) else Result.success(outcome))
    }
}
