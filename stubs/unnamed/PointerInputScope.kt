// Stands in for Compose UI's PointerInputScope as the tap loop reads it: each gesture's position, handed to the block.
package unnamed

import kotlin.coroutines.Continuation

interface PointerInputScope {
    /** awaitEachGesture: block runs once per gesture with its position; this never returns normally. */
    fun eachGesture(block: suspend (Any?) -> Unit, completion: Continuation<*>): Any?
}
