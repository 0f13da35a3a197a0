// Stands in for Compose foundation's ColumnMeasurePolicy, kept as data (no measuring).
package unnamed;

public final class ColumnMeasurePolicy {
    public final Object arrangement;
    public final HorizontalBiasAlignment alignment;

    public ColumnMeasurePolicy(Object arrangement, HorizontalBiasAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
