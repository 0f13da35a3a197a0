// Stands in for the selection handle's pointer input blocks: kind 7 takes the presses on the handle, kind 8 turns a drag into the drag listener's calls.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class HandlePointerHandler(private val kind: Byte) : PointerInputEventHandler {
    @JvmField var positionProvider: HandleOffsetProvider? = null
    @JvmField var dragListener: HandleDragListener? = null

    override suspend fun invoke(scope: PointerScope) {
        while (true) {
            val change = awaitPointerEvent(scope, EventPass.Main).changes.firstOrNull() ?: continue
            if (kind.toInt() == 7) {
                // A press on the handle is the handle's, so the text under it does not take it.
                if (change.pressed && !change.previousPressed) change.consume()
                continue
            }
            val listener = dragListener!!
            when {
                change.pressed && !change.previousPressed -> listener.onStart(change.position)
                change.pressed -> listener.onDrag(PackedOffset.minus(change.position, change.previousPosition))
                change.previousPressed -> listener.onStop()
            }
            change.consume()
        }
    }
}
