// Stands in for the reorderable list library's ReorderableLazyListState: which item is dragged, which one settles, and by how much they are moved.
package unnamed

class ReorderableListState(@JvmField val orientation: LayoutOrientation) {
    /** The key of the item under the finger, null when nothing is dragged. */
    @JvmField val draggingKey = MutableValue(null)
    /** The key of the item that was let go and still moves to its place. */
    @JvmField val draggingItemKey = MutableValue(null)
    /** Packed offsets (PackedOffset) of the dragged and the settling item from their places. */
    @JvmField val draggingOffset = MutableValue(0L)
    @JvmField val settlingOffset = MutableValue(0L)
}
