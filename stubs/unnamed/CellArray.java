// Stands in for Compose foundation's RowMeasurePolicy, kept as data (no measuring).
package unnamed;

public final class CellArray {
    public final Object arrangement;
    public final Shape alignment;

    public CellArray(Object arrangement, Shape alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
