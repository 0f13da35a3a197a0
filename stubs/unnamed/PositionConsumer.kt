// Stands in for a tap gesture's press callback: it gets the pointer scope and the press position.
package unnamed

import kotlin.coroutines.Continuation

interface PositionConsumer {
    fun consume(input: PointerInput, position: PackedOffset, frame: Continuation<Any?>): Any?
}
