// Stands in for Compose foundation's rowMeasurePolicy.
package unnamed;

public final class RowMeasurePolicies {
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, AlignmentVertical alignment, Event composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
