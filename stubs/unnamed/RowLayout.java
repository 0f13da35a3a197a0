// Stands in for Compose foundation's rowMeasurePolicy.
package unnamed;

public final class RowLayout {
    public static RowPolicy measurePolicy(Object arrangement, VerticalAlign alignment, Event composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
