/*
 * Starts collecting a snapshot flow into a LoadState configured from this coroutine's captured
 * flags, items and callback, and completes when that collection ends. invoke makes a copy through
 * create and runs it. On its first run invokeSuspend builds the flow and starts collection; on the
 * later resume it only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class LoadFlowContinuation(
    val key: CompositionKey,
    val flagOne: Boolean,
    val dynamic: Boolean,
    val flagThree: Boolean,
    val items: List<Any?>,
    val callback: () -> Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set before collection starts, so the resume after a suspension takes the first branch
     * instead of starting a second collection.
     */
    var started = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as LoadFlowContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadFlowContinuation(key, flagOne, dynamic, flagThree, items, callback, completion as Continuation<Any?>)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // The SourceRequest carrying the key is passed directly to snapshotFlow as its block,
            // so it is what the flow re-reads on each snapshot change.
            val request = SourceRequest(2)
            request.key = key
            val flow = snapshotFlow(request)
            val state = LoadState()
            state.flagOne = flagOne
            state.flagTwo = dynamic
            state.flagThree = flagThree
            state.items = items
            state.callback = callback
            started = true
            if (suspend { flow.collect(state) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
        }
        return Unit
    }
}
