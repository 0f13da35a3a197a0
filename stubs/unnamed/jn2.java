// Stands in for Compose foundation's shapes: CircleShape (a) and RoundedCornerShape(dp) (a).
package unnamed;

public final class jn2 {
    /** Corners of half the size: a circle. */
    public static final in2 a = new in2(Float.POSITIVE_INFINITY);

    public static in2 a(float corner) {
        return new in2(corner);
    }
}
