package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that hands its receiver scope and captured values to ScopeRunner.run, finishing
 * once that call completes.
 */
class InvokeLambda(
    val scope: CoroutineScope,
    val source: ContentFunction,
    val handler: ProgressReporter,
    val action: Action,
    continuation: Continuation<*>?
) : RestrictedLambda(continuation), SlotHandle {
    var started = false
    var input: Any? = null

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val receiverScope = receiver as RestrictedScope
        // Each call builds a fresh instance, so the captured fields are shared while the per-run
        // state stays separate.
        return (create(continuation as Continuation<*>?, receiverScope) as InvokeLambda).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> {
        val instance = InvokeLambda(scope, source, handler, action, continuation)
        instance.input = value
        return instance
    }

    /**
     * A second entry only rethrows a failure from the resumed run; the nested check under started
     * can never fire.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val instance = this.input as RestrictedScope
            // Set before the call so a later resume takes the first branch instead of running
            // ScopeRunner again.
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
        return Unit
    }
}
