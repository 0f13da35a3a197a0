// Stands in for Compose foundation's TextDragObserver: a drag's start, moves and end.
package unnamed

interface HandleDragListener {
    fun onStart(startPoint: Long)
    fun onDrag(delta: Long)
    fun onStop()
}
