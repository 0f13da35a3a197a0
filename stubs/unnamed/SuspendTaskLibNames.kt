// Stands in for the kotlinx, Compose and DataStore names that SuspendTask's library kinds use, where a served class is the real one.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

typealias ReceivingChannel = EventChannel
typealias ChannelIterator = EventIterator
typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias AnimatedValue = Animatable
typealias StateSource = ValueHolder

/** A failed trySend (kotlinx's ChannelResult.Failed); ClosedResult when the channel was closed. */
open class FailedResult

class ClosedResult(@JvmField val cause: Throwable?) : FailedResult()

fun Deferred<*>.await(frame: Continuation<Any?>): Any? = suspend { await() }.startCoroutineUninterceptedOrReturn(frame)

/** A compiled suspend lambda of one argument, called from a suspend function. */
suspend fun SlotHandle.call(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(value, it) }

typealias MotionSpec = AnimationSpec
typealias StationPagerState = PagerState
typealias IoDispatcher = IoScheduler
