// Stands in for Compose foundation's ColumnMeasurePolicy, kept as data (no measuring).
package unnamed;

public final class iu extends ColumnPolicy {
    public final Object arrangement;
    public final nk alignment;

    public iu(Object arrangement, nk alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
