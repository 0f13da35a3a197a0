// Stands in for kotlinx ChannelFlow's producer block (kind 0): the flow's values sent into the producer.
package unnamed

import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class RequestSendLambda(@JvmField val flow: ChannelFlowSpec, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = flow.collectTo(scope as ProducerJob)
}
