// Stands in for Compose runtime's SlotWriter: a gap-buffered table of groups (5 ints each) and their slots, with the cursor and edits that moveGroup uses.
package unnamed

/**
 * Groups: key, info (node bit 0x40000000, mark bits 0xc000000, node count in the low 26 bits),
 * parent index, size (the group with all its descendants) and data anchor, in that order. A data
 * anchor at or before the slot gap is the slot index itself; one after it counts back from the end
 * of the slots, so inserting slots at the gap leaves it right.
 */
class SlotTableWriter {
    var groups = IntArray(16 * 5)
    var groupGapStart = 0
    var groupGapLen = 16
    var slots = arrayOfNulls<Any?>(16)
    var slotsGapStart = 0
    var slotsGapLen = 16

    /** The last group whose data anchor is encoded against the slot gap's start. */
    var slotsGapOwner = 0
    val anchors = ArrayList<GroupAnchor>()

    /** Source information by group; this stand-in records none (there is no tooling to read it). */
    var sourceInformationMap: MutableMap<GroupAnchor, Any?>? = null

    var currentGroup = 0
    var currentSlot = 0
    var parent = -1

    /** The nodes in the current parent's children before currentGroup. */
    var nodeCount = 0
    private val nodeCounts = ArrayList<Int>()

    fun size() = groups.size / 5 - groupGapLen

    fun groupIndexToAddress(index: Int) = if (index < groupGapStart) index else index + groupGapLen

    fun groupSize(index: Int) = groups[groupIndexToAddress(index) * 5 + 3]

    fun parentOf(index: Int, groups: IntArray) = if (index < 0 || index >= size()) -1 else groups[groupIndexToAddress(index) * 5 + 2]

    /** The slot index where the group at [address] starts; past the last group, the end of the slots. */
    fun dataIndex(address: Int, groups: IntArray): Int {
        val slotsSize = slots.size - slotsGapLen
        if (address >= groups.size / 5) return slotsSize
        val anchor = groups[address * 5 + 4]
        return if (anchor >= 0) anchor else slotsSize + anchor + 1
    }

    private fun info(index: Int) = groups[groupIndexToAddress(index) * 5 + 1]

    private fun nodesOf(index: Int) = if ((info(index) and 0x40000000) != 0) 1 else info(index) and 0x3ffffff

    private fun dataIndexes() = IntArray(size()) { dataIndex(groupIndexToAddress(it), groups) }

    private fun encodeData(indexes: IntArray) {
        for (index in indexes.indices) {
            val gapStart = if (index <= slotsGapOwner) slotsGapStart else 0
            groups[groupIndexToAddress(index) * 5 + 4] = dataIndexToDataAnchor(indexes[index], gapStart, slotsGapLen, slots.size)
        }
    }

    fun moveGroupGapTo(index: Int) {
        if (index < groupGapStart) {
            groups.copyInto(groups, (index + groupGapLen) * 5, index * 5, groupGapStart * 5)
        } else {
            groups.copyInto(groups, groupGapStart * 5, (groupGapStart + groupGapLen) * 5, (index + groupGapLen) * 5)
        }
        groupGapStart = index
    }

    private fun moveSlotGap(index: Int) {
        if (index < slotsGapStart) {
            slots.copyInto(slots, index + slotsGapLen, index, slotsGapStart)
        } else {
            slots.copyInto(slots, slotsGapStart, slotsGapStart + slotsGapLen, index + slotsGapLen)
        }
        slots.fill(null, index, index + slotsGapLen)
        slotsGapStart = index
    }

    fun moveSlotGapTo(index: Int, group: Int) {
        val indexes = dataIndexes()
        moveSlotGap(index)
        slotsGapOwner = group
        encodeData(indexes)
    }

    /** Makes room for [count] groups at currentGroup, children of parent; updateParent then sizes the enclosing groups. */
    fun insertGroups(count: Int) {
        if (count <= 0) return
        moveGroupGapTo(currentGroup)
        if (groupGapLen < count) {
            val size = size()
            val capacity = maxOf(size * 2, size + count)
            val grown = IntArray(capacity * 5)
            groups.copyInto(grown, 0, 0, groupGapStart * 5)
            groups.copyInto(grown, (capacity - (size - groupGapStart)) * 5, (groupGapStart + groupGapLen) * 5, groups.size)
            groups = grown
            groupGapLen = capacity - size
        }
        for (index in 0 until size()) {
            val address = groupIndexToAddress(index)
            if (groups[address * 5 + 2] >= currentGroup) groups[address * 5 + 2] += count
        }
        for (anchor in anchors) {
            if (anchor.location >= currentGroup) anchor.location += count
        }
        if (parent >= currentGroup) parent += count
        val slotsSize = slots.size - slotsGapLen
        for (index in currentGroup until currentGroup + count) {
            groups.fill(0, index * 5, index * 5 + 5)
            groups[index * 5 + 2] = parent
            groups[index * 5 + 3] = 1
            groups[index * 5 + 4] = if (currentSlot <= slotsGapStart) currentSlot else currentSlot - slotsSize - 1
        }
        groupGapStart += count
        groupGapLen -= count
    }

    /** Makes room for [count] slots at currentSlot, owned by [group]. */
    fun insertSlots(count: Int, group: Int) {
        if (count <= 0) return
        val indexes = dataIndexes()
        moveSlotGap(currentSlot)
        if (slotsGapLen < count) {
            val size = slots.size - slotsGapLen
            val capacity = maxOf(size * 2, size + count)
            val grown = arrayOfNulls<Any?>(capacity)
            slots.copyInto(grown, 0, 0, slotsGapStart)
            slots.copyInto(grown, capacity - (size - slotsGapStart), slotsGapStart + slotsGapLen, slots.size)
            slots = grown
            slotsGapLen = capacity - size
        }
        for (index in indexes.indices) {
            if (indexes[index] > currentSlot || (indexes[index] == currentSlot && index > group)) indexes[index] += count
        }
        slotsGapStart += count
        slotsGapLen -= count
        slotsGapOwner = group
        encodeData(indexes)
    }

    private fun contains(group: Int, index: Int): Boolean {
        var p = parentOf(index, groups)
        while (p > group) p = parentOf(p, groups)
        return p == group
    }

    /** Sets the size of [parent] and of each group around it to what they now hold. */
    fun updateParent(parent: Int) {
        var group = parent
        while (group >= 0) {
            var end = group + 1
            while (end < size() && contains(group, end)) end++
            groups[groupIndexToAddress(group) * 5 + 3] = end - group
            group = parentOf(group, groups)
        }
    }

    /** Marks each group from [parent] outwards as containing a marked group. */
    fun updateContainsMark(parent: Int) {
        var group = parent
        while (group >= 0 && (info(group) and 0x4000000) == 0) {
            groups[groupIndexToAddress(group) * 5 + 1] = info(group) or 0x4000000
            group = parentOf(group, groups)
        }
    }

    fun startGroup() {
        nodeCounts.add(nodeCount)
        nodeCount = 0
        parent = currentGroup
        currentGroup++
        currentSlot = dataIndex(groupIndexToAddress(parent), groups)
    }

    /** Moves the cursor [amount] groups on, counting the nodes of the parent's children it passes. */
    fun advanceBy(amount: Int) {
        val target = currentGroup + amount
        var group = currentGroup
        while (group < target) {
            if (parentOf(group, groups) == parent && group + groupSize(group) <= target) {
                nodeCount += nodesOf(group)
                group += groupSize(group)
            } else {
                group++
            }
        }
        currentGroup = target
        currentSlot = dataIndex(groupIndexToAddress(target), groups)
    }

    fun skipToGroupEnd() {
        val end = if (parent < 0) size() else parent + groupSize(parent)
        advanceBy(end - currentGroup)
    }

    /** Ends the current parent: its node count becomes what its children hold, and its own parent is current again. */
    fun endGroup() {
        val ended = parent
        val address = groupIndexToAddress(ended)
        groups[address * 5 + 1] = (groups[address * 5 + 1] and 0x3ffffff.inv()) or nodeCount
        currentGroup = ended + groupSize(ended)
        currentSlot = dataIndex(groupIndexToAddress(currentGroup), groups)
        parent = parentOf(ended, groups)
        nodeCount = nodeCounts.removeAt(nodeCounts.size - 1) + nodesOf(ended)
    }

    /** Removes the group at currentGroup with its slots; true when anchors into it were dropped. */
    fun removeGroup(): Boolean {
        val count = groupSize(currentGroup)
        val slotsStart = dataIndex(groupIndexToAddress(currentGroup), groups)
        val slotsEnd = dataIndex(groupIndexToAddress(currentGroup + count), groups)
        val anchorsRemoved = removeGroups(currentGroup, count)
        removeSlots(slotsStart, slotsEnd - slotsStart, currentGroup - 1)
        currentSlot = slotsStart
        return anchorsRemoved
    }

    /** Removes [count] groups from [start]; the groups around them shrink. True when anchors into them were dropped. */
    fun removeGroups(start: Int, count: Int): Boolean {
        if (count <= 0) return false
        var nodes = 0
        var group = start
        while (group < start + count) {
            nodes += nodesOf(group)
            group += groupSize(group)
        }
        var enclosing = parentOf(start, groups)
        while (enclosing >= 0) {
            val address = groupIndexToAddress(enclosing)
            groups[address * 5 + 3] -= count
            groups[address * 5 + 1] -= nodes
            // Nodes inside a node count only towards that node.
            if ((groups[address * 5 + 1] and 0x40000000) != 0) nodes = 0
            enclosing = parentOf(enclosing, groups)
        }
        val anchorsRemoved = anchors.removeAll { it.location >= start && it.location < start + count }
        for (anchor in anchors) {
            if (anchor.location >= start + count) anchor.location -= count
        }
        moveGroupGapTo(start + count)
        groupGapStart = start
        groupGapLen += count
        for (index in 0 until size()) {
            val address = groupIndexToAddress(index)
            if (groups[address * 5 + 2] >= start + count) groups[address * 5 + 2] -= count
        }
        if (parent >= start + count) parent -= count
        if (slotsGapOwner >= start + count) slotsGapOwner -= count else if (slotsGapOwner >= start) slotsGapOwner = start - 1
        return anchorsRemoved
    }

    /** Removes [count] slots from [start]; [group] owns the gap they leave. */
    fun removeSlots(start: Int, count: Int, group: Int) {
        if (count <= 0) return
        val indexes = dataIndexes()
        moveSlotGap(start + count)
        slotsGapStart = start
        slotsGapLen += count
        slots.fill(null, start, start + count)
        for (index in indexes.indices) {
            if (indexes[index] >= start + count) indexes[index] -= count
        }
        slotsGapOwner = group
        encodeData(indexes)
    }

    companion object {
        @JvmStatic
        fun dataIndexToDataAnchor(index: Int, gapStart: Int, gapLen: Int, capacity: Int) =
            if (index <= gapStart) index else -(capacity - gapLen - index) - 1
    }
}
