// Stands in for Compose UI's LayoutCoordinates as a bring-into-view request reads it: the node's own bounds.
package unnamed

fun interface LayoutHandle {
    fun bounds(): Bounds?
}
