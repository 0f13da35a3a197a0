// Stands in for Compose foundation's columnMeasurePolicy(arrangement, alignment).
package unnamed;

public final class ColumnPolicies {
    public static ColumnPolicy columnPolicy(Object arrangement, HorizontalBiasAlignment alignment, Event composer, int changed) {
        return ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed);
    }
}
