@file:Suppress("UNCHECKED_CAST")
// Stands in for the suspend calls StationActionCoroutine makes with its own frame, and the name of its tab enum.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

typealias SearchMode = StationSource

/** Runs a suspend call on the caller's frame: its value, or COROUTINE_SUSPENDED with the frame resumed later. */
fun callSuspending(completion: Continuation<*>, call: suspend () -> Any?): Any? =
    call.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** The channel's receive on the caller's frame. */
fun ReceiveChannel<Any?>.x(completion: Continuation<*>): Any? = callSuspending(completion) { receive() }

/** collect into the collector on the caller's frame. */
fun Flow<Any?>.f(collector: FlowCollector<Any?>, completion: Continuation<*>): Any? = callSuspending(completion) { collect(collector) }

/** The state flow's update: any current value is replaced when expected is null, else only that one. */
fun MutableStateFlow<Any?>.i(expected: Any?, update: Any?) {
    if (expected == null) value = update else compareAndSet(expected, update)
}

/** The pointer-input loop: every event from the scope goes to onEvent, until the scope is cancelled. */
fun SuspendBlock(scope: PointerLoopScope, onEvent: Function1<Any?, Any?>, state: PointerLoopState, config: PointerLoopConfiguration, completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Unit = {
    while (true) {
        onEvent.invoke(scope.next(state, config))
    }
}

/** The block on its own context, with the caller's frame clock when it has one. */
fun SuspendBlock(owner: ScheduledBlock, body: ScheduledBlockBody, clock: Any?, completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Any? = {
    withContext((clock as MonotonicFrameClock?) ?: EmptyCoroutineContext) { body(this) }
}
