/*
 * Wraps ScopeRunner.run as a restricted suspend lambda whose receiver is a PointerScope. create
 * stores the receiver in input, and invokeSuspend passes it with the captured scope, source,
 * handler and action, using itself as the continuation. started separates the first entry from a
 * resume, which only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.throwOnFailure

class InvokeLambda(
    val scope: CoroutineScope,
    val source: Function3<Any?, Any?, Any?, Any?>,
    val handler: ProgressReporter,
    val action: Function1<Any?, Any?>,
    continuation: Continuation<Any?>?
) : RestrictedSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var started = false
    /**
     * Set by create to the receiver and read once as a PointerScope on first entry.
     */
    var input: Any? = null

    /**
     * Runs a fresh instance bound to the receiver from the start.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val receiverScope = receiver as PointerScope
        return (create(receiverScope, continuation as Continuation<*>) as InvokeLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val instance = InvokeLambda(scope, source, handler, action, completion as Continuation<Any?>)
        instance.input = value
        return instance
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val instance = this.input as PointerScope
            // Set before the call, so a suspended run resumes in the first branch.
            this.started = true
            if (ScopeRunner.run(
                    instance,
                    scope,
                    source,
                    handler,
                    action,
                    this
                ) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        }
        // Returns Unit whatever ScopeRunner.run produced.
        return Unit
    }
}
