// Stands in for Media3 StreamKey: a track named by segment (period), group and item index, ordered by all three.
package unnamed;

public final class TripleIntHolder implements Comparable<TripleIntHolder> {
    public final int segmentIndex;
    public final int groupIndex;
    public final int itemIndex;

    public TripleIntHolder(int segmentIndex, int groupIndex, int itemIndex) {
        this.segmentIndex = segmentIndex;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public int compareTo(TripleIntHolder other) {
        int result = Integer.compare(segmentIndex, other.segmentIndex);
        if (result == 0) {
            result = Integer.compare(groupIndex, other.groupIndex);
        }
        return result != 0 ? result : Integer.compare(itemIndex, other.itemIndex);
    }
}
