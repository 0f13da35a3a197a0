// Stands in for Compose foundation's bring-into-view bounds: the requested rect, or the node's bounds when none was given; null once the node is gone.
package unnamed

class BoundsSource(@JvmField val node: ViewportNode, @JvmField val layout: LayoutHandle, @JvmField val rect: BoundsCallback) {
    fun compute(): Any? = rect.bounds() ?: layout.bounds()
}
