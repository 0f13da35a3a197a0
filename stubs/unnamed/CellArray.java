// Stands in for Compose foundation's RowMeasurePolicy, kept as data (no measuring). rowPolicy makes one in the player panel's type (CellList).
package unnamed;

public final class CellArray {
    public final Object arrangement;
    public final Shape alignment;

    public CellArray(Object arrangement, Shape alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** rowMeasurePolicy(arrangement, verticalAlignment), in the form the player panel takes. */
    public static CellList rowPolicy(Object arrangement, VerticalAlign alignment, Event composer, int changed) {
        return new CellList(arrangement, alignment);
    }
}
