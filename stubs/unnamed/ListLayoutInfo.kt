// Stands in for Compose foundation's LazyListLayoutInfo: the list's orientation and its packed viewport size.
package unnamed

class ListLayoutInfo(@JvmField val orientation: LayoutOrientation, private val viewportSize: Long) {
    /** Width in the high 32 bits, height in the low 32 bits. */
    fun viewportSize(): Long = viewportSize
}
