// Stands in for Compose foundation's columnMeasurePolicy under the name the dropdown menu uses.
package unnamed;

public final class LayoutFactory {
    public static MeasurePolicy create(HorizontalOrVertical arrangement, HorizontalBiasAlignment alignment, Event composer, int changed) {
        return ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed);
    }
}
