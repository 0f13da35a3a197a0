package unnamed

/**
 * Coroutine body that hands the content to the state's handler, choosing the request shape from
 * kind; resumed tracks whether the handler call has already been made.
 */
class StationLoadContinuation(val state: PlaybackState, val content: Content, completion: ContinuationRef?, val kind: Byte) : ContinuationBase2(2, completion), ResultInvoker {
    override fun invoke(scope: CoroutineScopeRef, completion: ContinuationRef?): Any? {
        return (create(completion, scope) as StationLoadContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    var resumed = false

    override fun create(completion: ContinuationRef?, result: Any): ContinuationRef {
        return StationLoadContinuation(state, content, completion, kind)
    }

    /**
     * First entry makes the handler call; a later resume only checks the delivered result and
     * finishes.
     */
    override fun invokeSuspend(result: Any): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        if (resumed) {
            if (resumed) {
                ResultChecks.check(result)
            } else {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.check(result)
            val handler = state.handler
            if (handler != null) {
                // kinds 0 and 1 wrap the content in a refresh request, kind 2 passes it unwrapped
                val request: Any = when (kind.toInt()) {
                    0, 1 -> RefreshTrigger(content)
                    2 -> content
                    else -> ContentTrigger(content)
                }
                // Set before the call so that a resume after suspension takes the first branch
                // instead of calling the handler again.
                resumed = true
                if (handler.invoke(request, this) == CoroutineMarker.COROUTINE_SUSPENDED) {
                    outcome = CoroutineMarker.COROUTINE_SUSPENDED
                }
            }
        }
        return outcome
    }
}
