// Stands in for Compose runtime's anchor search: where the anchor for a group index sits in a location-ordered list.
package unnamed

object SlotTableUtils {
    /** The index of the first anchor at or after [index]; anchors below 0 count from the end ([effectiveSize]). */
    @JvmStatic
    fun locationOf(anchors: List<GroupAnchor>, index: Int, effectiveSize: Int): Int {
        var low = 0
        var high = anchors.size
        while (low < high) {
            val mid = (low + high) ushr 1
            val location = anchors[mid].location.let { if (it < 0) effectiveSize + it else it }
            if (location < index) low = mid + 1 else high = mid
        }
        return low
    }
}
