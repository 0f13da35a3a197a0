// Stands in for Compose foundation's draggable node as the drag loop reads it: the channel of drag events, while there is one.
package unnamed

import kotlinx.coroutines.channels.Channel

class DraggableNode {
    @JvmField var D: Channel<Any?>? = null
}
