// Stands in for DataStore's SimpleActor: a message channel, the count of messages not yet handled, the scope that drains it, and what handles each message.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ActorQueue(@JvmField val scope: CoroutineScope, @JvmField val consumer: SlotHandle) {
    @JvmField val channel: Any = EventChannel(Channel(Channel.UNLIMITED))
    @JvmField val counter: Any = CounterHolder()
}
