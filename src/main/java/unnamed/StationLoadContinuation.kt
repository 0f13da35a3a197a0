/*
 * Sends a request built from a press interaction to the node's handler as a coroutine body. With
 * no handler set, it returns Unit at once and emits nothing. create copies state, content and kind
 * into a new instance, and invoke starts that instance. The resumed flag marks that emit was
 * called, so a resumption only rethrows a failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class StationLoadContinuation(val state: NodeImpl, val content: PressInteraction, completion: Continuation<Any?>?, val kind: Byte) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as StationLoadContinuation).invokeSuspend(Result.success(Unit))
    }

    var resumed = false

    override fun create(result: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StationLoadContinuation(state, content, completion as Continuation<Any?>, kind)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        if (resumed) {
            if (resumed) {
                result.throwOnFailure()
            } else {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            result.throwOnFailure()
            val handler = state.handler
            if (handler != null) {
                // kinds 0 and 1 wrap the content in a refresh request, kind 2 passes it unwrapped
                val request: Any = when (kind.toInt()) {
                    0, 1 -> RefreshTrigger(content)
                    2 -> content
                    else -> ContentTrigger(content)
                }
                resumed = true
                // The flag is set before emit so that, if emit suspends, the resumption takes the
                // first branch instead of sending the request again.
                if (handler.emit(request, this) == COROUTINE_SUSPENDED) {
                    outcome = COROUTINE_SUSPENDED
                }
            }
        }
        return outcome
    }
}
