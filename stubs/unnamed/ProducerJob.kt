// Stands in for kotlinx's ProducerCoroutine: a coroutine that sends into its channel, which closes when it ends.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Ignores active, which in kotlinx sets whether the coroutine starts out active.
 */
@Suppress("UNUSED_PARAMETER")
class ProducerJob(@JvmField val context: CoroutineContext, active: Boolean) {
    lateinit var channel: Channel<Any?>
    @JvmField var job: Job? = null

    fun start(start: CoroutineStart, receiver: Any?, block: suspend (Any?) -> Unit) {
        job = CoroutineScope(context).launch(start = start) {
            try {
                block(receiver)
                channel.close()
            } catch (e: Throwable) {
                channel.close(e)
                throw e
            }
        }
    }

    suspend fun send(value: Any?) = channel.send(value)
}
