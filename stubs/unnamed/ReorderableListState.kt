// Stands in for the reorderable list library's ReorderableLazyListState: which item is dragged, which one settles, by how much they are moved, and the list's move.
package unnamed

class ReorderableListState(@JvmField val orientation: LayoutOrientation, private val onMove: (Any?, Any?) -> Unit) {
    /** The key of the item under the finger, null when nothing is dragged. */
    @JvmField val draggingKey = MutableValue(null)
    /** The key of the item that was let go and still moves to its place. */
    @JvmField val draggingItemKey = MutableValue(null)
    /** Packed offsets (PackedOffset) of the dragged and the settling item from their places. */
    @JvmField val draggingOffset = MutableValue(0L)
    @JvmField val settlingOffset = MutableValue(0L)

    /** A drag of the item [key] onto the place of the item [target]: it is under the finger while the list moves it there (no layout, so no offsets). */
    fun drag(key: Any?, target: Any?) {
        draggingKey.value = key
        if (key != target) onMove(key, target)
        draggingKey.value = null
    }
}
