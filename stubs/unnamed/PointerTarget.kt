// Stands in for a reorderable item's drag handle as its start callback reads it: the item key, the handle's anchor offset and the list state told of the start.
package unnamed

import kotlin.coroutines.Continuation

class PointerTarget(@JvmField val key: Any?, @JvmField val anchor: Anchor, @JvmField val handler: Handler) {
    fun interface Anchor {
        fun value(): Any?
    }

    interface Handler {
        fun onPosition(key: Any?, position: Long, frame: Continuation<Any?>): Any?
    }
}
