// Stands in for kotlinx's ChannelFlow: a flow produced into a channel of its capacity and overflow, in its own context.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

abstract class ChannelFlowSpec(@JvmField val context: CoroutineContext, @JvmField val capacity: Int, @JvmField val overflow: BufferOverflow) {
    /** Sends the flow's values into the producer. */
    abstract suspend fun collectTo(scope: ProducerJob)
}
