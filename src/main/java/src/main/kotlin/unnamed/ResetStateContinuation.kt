package unnamed

/**
 * Animation steps for the controller chosen by kind: 0 animates the float to 1, 1 animates the
 * packed value to zero and then resets state, 2 stops the packed animation, any other kind stops
 * the float animation.
 */
class ResetStateContinuation(val viewModel: Controller, completion: ContinuationRef?, val kind: Byte) : ContinuationBase2(2, completion), ResultInvoker {
    override fun invoke(scope: CoroutineScopeRef, completion: ContinuationRef?): Any? {
        return (create(completion, scope) as ResetStateContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    var resumed = false

    override fun create(completion: ContinuationRef?, result: Any): ContinuationRef {
        return ResetStateContinuation(viewModel, completion, kind)
    }

    override fun invokeSuspend(result: Any): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        // Kind 1 has a follow-up after the animation, so it returns from its own branch instead of
        // sharing the common exit below.
        if (kind.toInt() == 1) {
            if (resumed) {
                if (!resumed) {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.check(result)
            } else {
                ResultChecks.check(result)
                val packedAnimation = viewModel.packedAnimation
                val origin = PackedValue.box(0L)
                // Marked before animateTo so that resuming after suspension skips straight to the
                // state reset.
                resumed = true
                if (packedAnimation.animateTo(this, origin) == CoroutineMarker.COROUTINE_SUSPENDED) {
                    return CoroutineMarker.COROUTINE_SUSPENDED
                }
            }
            // Reached both on immediate completion and on resume, so the packed state and active
            // flag are reset exactly once after the animation ends.
            viewModel.packedState.setValue(PackedValue.box(0L))
            viewModel.activeState.setValue(false)
            return outcome
        }
        if (resumed) {
            if (resumed) {
                ResultChecks.check(result)
            } else {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.check(result)
            val step: Any? = when (kind.toInt()) {
                0 -> {
                    val floatAnimation = viewModel.floatAnimation
                    val target = 1.0f
                    // Set before each suspending call so that a later resume only checks the
                    // result and does not restart the animation.
                    resumed = true
                    floatAnimation.animateTo(this, target)
                }

                2 -> {
                    val packedAnimation = viewModel.packedAnimation
                    resumed = true
                    packedAnimation.stop(this)
                }

                else -> {
                    val floatAnimation = viewModel.floatAnimation
                    resumed = true
                    floatAnimation.stop(this)
                }
            }
            if (step == CoroutineMarker.COROUTINE_SUSPENDED) {
                outcome = CoroutineMarker.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }
}
