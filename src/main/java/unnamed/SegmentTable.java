/*
 * Plain mutable holder of segment arrays, offsets, a grid and a root.
 */
package unnamed;

public final class SegmentTable {
    public int size;
    public int[] starts;
    public Segment[] segments;
    public int[] offsets;
    public int[][][] grid;
    public Segment root;
}
