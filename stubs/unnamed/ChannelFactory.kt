// Stands in for kotlinx's Channel factory in its compiled form (defaults 4: no undelivered-element handler).
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object ChannelFactory {
    @Suppress("UNUSED_PARAMETER")
    fun create(capacity: Int, defaults: Int, overflow: BufferOverflow): Channel<Any?> = Channel(capacity, overflow)
}
