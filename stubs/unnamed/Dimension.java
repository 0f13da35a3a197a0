// Stands in for BoxWithConstraintsScope's maxWidth as the onboarding page reads it from the constraints.
package unnamed;

public final class Dimension {
    /** Whether the constraints bound the width (ConstraintMath.INFINITY means no maximum). */
    public static boolean isSpecified(long constraints) {
        return (int) (constraints >>> 16 & 0xffff) != ConstraintMath.INFINITY;
    }

    /** The maximum width; the stand-in lays nothing out, so its constraints count in dp. */
    public static float value(long constraints) {
        return (int) (constraints >>> 16 & 0xffff);
    }
}
