// Stands in for Compose foundation's columnMeasurePolicy.
package unnamed;

public final class gu {
    public static iu a(Object arrangement, nk alignment, Event composer, int changed) {
        return new iu(arrangement, alignment);
    }
}
