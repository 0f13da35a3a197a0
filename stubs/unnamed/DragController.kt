// Stands in for Compose foundation's draggable state: its dragging flag, the mutex its drags run under and the scope a drag receives.
package unnamed

class DragController(@JvmField val dragScope: DragReceiver) {
    @JvmField val dragging = MutableState(false)
    @JvmField val mutex = MutationMutex()
}
