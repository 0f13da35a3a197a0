// Stands in for DataStore SimpleActor's drain (kind 6): messages are handled in order until the count of waiting ones falls to zero.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class DrainTask(@JvmField val queue: ActorQueue, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = (queue.channel as EventChannel).channel
        val count = (queue.counter as CounterHolder).count as AtomicInteger
        do {
            queue.consumer.call(channel.receive())
        } while (count.decrementAndGet() != 0)
    }
}
