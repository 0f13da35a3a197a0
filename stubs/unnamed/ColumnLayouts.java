// Stands in for Compose foundation's columnMeasurePolicy.
package unnamed;

public final class ColumnLayouts {
    public static ColumnPolicy columnPolicy(Object arrangement, HorizontalBiasAlignment alignment, Event composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
