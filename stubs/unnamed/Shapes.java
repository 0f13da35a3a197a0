// Stands in for Compose foundation's shapes: CircleShape (a) and RoundedCornerShape(dp) (a).
package unnamed;

public final class Shapes {
    /** Corners of half the size: a circle. */
    public static final RoundedCornerShape a = new RoundedCornerShape(Float.POSITIVE_INFINITY);

    public static RoundedCornerShape a(float corner) {
        return new RoundedCornerShape(corner);
    }
}
