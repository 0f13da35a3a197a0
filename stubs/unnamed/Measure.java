// Stands in for Compose foundation's rowMeasurePolicy(arrangement, verticalAlignment).
package unnamed;

public final class Measure {
    public static CellArray measure(Object arrangement, Shape alignment, Event composer, int changed) {
        return new CellArray(arrangement, alignment);
    }
}
