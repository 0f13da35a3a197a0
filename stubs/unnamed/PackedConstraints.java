// Stands in for Compose UI's Constraints.hasBoundedHeight and maxHeight, on ConstraintMath's packing.
package unnamed;

public final class PackedConstraints {
    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != ConstraintMath.INFINITY;
    }

    public static int maxHeight(long constraints) {
        return (int) (constraints >>> 48) & 0xffff;
    }
}
