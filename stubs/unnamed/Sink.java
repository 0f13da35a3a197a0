// Stands in for Compose runtime's SlotWriter: groups kept in order (no gap), the index of each group's first slot, and the slots.
package unnamed;

public final class Sink {
    /** Per group, the index of its first slot in values. */
    public int[] slotIndices;
    public Object[] values;
    /** Per group, its parent group (-1 for the root), the groups it spans and whether it is a node. */
    public int[] parents;
    public int[] groupSizes;
    public boolean[] nodes;
    /** The current parent group and the group after its last one. */
    public int start;
    public int end;
    private int current;

    public int indexOfKey(SinkItem anchor) {
        return anchor.location;
    }

    /** The address of a group: its index, as the groups have no gap. */
    public int groupStart(int index) {
        return index;
    }

    /** The first slot of the group at address. */
    public int lowerBound(int address, int[] indices) {
        return indices[address];
    }

    /** The first slot of the group at address, or the slot count past the last group. */
    public int upperBound(int address, int[] indices) {
        return address < indices.length ? indices[address] : values.length;
    }

    /** The slot at a data index: the same index, as the slots have no gap. */
    public int slotIndexAt(int index) {
        return index;
    }

    /** Skips to the end of the current parent group. */
    public void advance() {
        current = end;
    }

    public boolean isStartOfNode(int group) {
        return nodes[group];
    }

    /** Ends the current parent group: its parent becomes current. */
    public void exit() {
        int parent = parents[start];
        current = end;
        start = parent < 0 ? 0 : parent;
        end = start + groupSizes[start];
    }
}
