// Stands in for Compose foundation's drag scope: what a drag block receives to report its deltas.
package unnamed

fun interface DragReceiver {
    fun dragBy(delta: Float)
}
