// Stands in for Kotlin and kotlinx names in the forms the app's suspend lambdas use them.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

typealias Action = Function1<Any?, Any?>

/** Rethrows the failure that a resumed coroutine was handed, if it was one. */
fun Any?.throwOnFailure() {
    val exception = ResultBox.exceptionOrNull(this)
    if (exception != null) throw exception
}

/** A failed outcome, kept as a value instead of thrown. */
fun createFailure(exception: Throwable): Any = FailureResult(exception)

/** kotlinx's Channel as the consumer lambdas read it: by iterator, and the newest waiting element. */
class EventChannel(val channel: Channel<Any?>) {
    fun iterator() = EventIterator(channel.iterator())

    fun latest(): ChannelResult<Any?> = channel.tryReceive()

    /** Unit when sent, else a FailedResult: a ClosedResult with the close cause once the channel is closed. */
    fun trySend(element: Any?): Any {
        val result = channel.trySend(element)
        return if (result.isClosed) ClosedResult(result.exceptionOrNull()) else if (result.isFailure) FailedResult() else Unit
    }

    fun cancel(cause: java.util.concurrent.CancellationException?) = channel.cancel(cause)
}

object ChannelValues {
    fun unwrap(result: ChannelResult<Any?>): Any? = result.getOrNull()
}

/** kotlinx's async for a lambda in compiled form (a SlotHandle such as ArtworkActionTask). */
fun CoroutineScope.async(block: SlotHandle): Deferred<Any?> = CoroutineUtils.async(this, block, 3)
