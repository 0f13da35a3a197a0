// Stands in for kotlinx's emitAll(channel): every value the producer sends is emitted, and the channel is cancelled after when consume is set. Also the language chips' list (getAll).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

object ImageUtils {
    fun emitAll(collector: FlowCollector<Any?>, producer: ProducerJob, consume: Boolean, frame: Continuation<Any?>): Any? = suspend {
        try {
            for (value in producer.channel) collector.emit(value)
        } finally {
            if (consume) producer.channel.cancel()
        }
    }.startCoroutineUninterceptedOrReturn(frame)

    /** The app languages the language chips offer. */
    @JvmStatic
    fun getAll(): List<OptionItem> = LanguageCatalog.options()
}
