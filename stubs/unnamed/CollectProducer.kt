// Stands in for kotlinx's transformLatest block: a new value cancels the transform still running for the last one.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CollectProducer(
    private val operator: ChannelCollector,
    private val collector: FlowCollector<Any?>,
    private val upstream: Flow<Any?>
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val transform = operator.scope as suspend FlowCollector<Any?>.(Any?) -> Unit
        var previous: Job? = null
        upstream.collect { value ->
            previous?.cancelAndJoin()
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) { collector.transform(value) }
        }
    }
}
