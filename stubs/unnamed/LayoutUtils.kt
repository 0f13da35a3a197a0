// Stands in for Compose foundation's visibleBounds: the part of a layout that its ancestors don't clip, in its own coordinates.
package unnamed

object LayoutUtils {
    @JvmStatic
    fun visibleBounds(coordinates: Coordinates): FloatRect =
        coordinates.bounds.let { FloatRect(0f, 0f, it.right - it.left, it.bottom - it.top) }
}
