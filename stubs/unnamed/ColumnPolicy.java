// Stands in for Compose foundation's ColumnMeasurePolicy, kept as data (no measuring).
package unnamed;

public final class ColumnPolicy implements MeasurePolicy {
    public final Object arrangement;
    public final HorizontalBiasAlignment alignment;

    public ColumnPolicy(Object arrangement, HorizontalBiasAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
