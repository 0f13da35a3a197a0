// Stands in for Compose's IntSize boxed as an object (IntSize.box-impl), as the expand and shrink springs take their threshold.
package unnamed;

public final class SizeThreshold {
    public static Long box(long packed) {
        return packed;
    }
}
