// Stands in for Compose's RoundRectKt.isSimple: one radius, the same in x and y, on all four corners.
package unnamed;

public final class RoundRectChecks {
    public static boolean isUniform(RoundedRect r) {
        long c = r.topLeftRadius;
        return (int) (c >> 32) == (int) c && r.topRightRadius == c && r.bottomRightRadius == c && r.bottomLeftRadius == c;
    }
}
