// Stands in for Compose foundation's columnMeasurePolicy.
package unnamed;

public final class ColumnMeasurePolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, HorizontalBiasAlignment alignment, Event composer, int changed) {
        // A new policy on every call, where Compose remembers it through the composer.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
