// Stands in for Compose foundation's shapes: CircleShape and RoundedCornerShape(dp).
package unnamed;

public final class Shapes {
    /** Corners of half the size: a circle. */
    public static final RoundedCornerShape CIRCLE = new RoundedCornerShape(Float.POSITIVE_INFINITY);

    public static RoundedCornerShape roundedCornerShape(float corner) {
        return new RoundedCornerShape(corner);
    }
}
