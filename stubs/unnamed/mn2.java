// Stands in for Compose foundation's rowMeasurePolicy.
package unnamed;

public final class mn2 {
    public static nn2 a(Object arrangement, ok alignment, Event composer, int changed) {
        return new nn2(arrangement, alignment);
    }
}
