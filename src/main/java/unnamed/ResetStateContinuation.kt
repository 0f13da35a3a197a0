/*
 * Runs one animation step on a Controller as a coroutine body, picked by kind. Kind 1 animates
 * packedAnimation to a zero offset, then resets packedState and clears activeState. Other kinds
 * animate floatAnimation to 1 or stop one of the two animations. invoke builds a fresh copy
 * through create and starts it. The resumed flag records that the suspending call has been made,
 * so a later resumption only rethrows a failure and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class ResetStateContinuation(val viewModel: Controller, completion: Continuation<Any?>?, val kind: Byte) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ResetStateContinuation).invokeSuspend(Result.success(Unit))
    }

    var resumed = false

    override fun create(result: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResetStateContinuation(viewModel, completion as Continuation<Any?>, kind)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        // Kind 1 is the only kind with work after the animation; if animateTo suspends, the state
        // writes run on the next call, once the animation resumes.
        if (kind.toInt() == 1) {
            if (resumed) {
                if (!resumed) {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                val packedAnimation = viewModel.packedAnimation
                val origin = IntOffset.box(0L)
                resumed = true
                if (packedAnimation.animateTo(this, origin) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            viewModel.packedState.setValue(IntOffset.box(0L))
            viewModel.activeState.setValue(false)
            return outcome
        }
        // For the other kinds, the result is COROUTINE_SUSPENDED when the animation call
        // suspended; otherwise it is Unit.
        if (resumed) {
            if (resumed) {
                result.throwOnFailure()
            } else {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            result.throwOnFailure()
            val step: Any? = when (kind.toInt()) {
                0 -> {
                    val floatAnimation = viewModel.floatAnimation
                    val target = 1.0f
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
            if (step == COROUTINE_SUSPENDED) {
                outcome = COROUTINE_SUSPENDED
            }
        }
        return outcome
    }
}
