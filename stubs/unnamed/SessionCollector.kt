// Stands in for the collector of a gesture's events (kind 1): each event becomes the session's latest for that gesture.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SessionCollector(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override suspend fun emit(value: Any?) {
        val session = second as GestureSession
        session.gesture = first as GestureEvent
        session.event = value
    }
}
