// Stands in for Compose UI's Constraints: min and max width and height packed in a long, 16 bits each, 0xffff for no maximum.
package unnamed;

public final class ConstraintMath {
    public static final int INFINITY = 0xffff;

    /** minWidth in bits 0-15, maxWidth 16-31, minHeight 32-47, maxHeight 48-63. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return minWidth | (long) maxWidth << 16 | (long) minHeight << 32 | (long) maxHeight << 48;
    }

    private static int part(long constraints, int index) {
        return (int) (constraints >>> (16 * index)) & 0xffff;
    }

    /** Grows (or shrinks, for negative amounts) each bound by the amounts, not below 0; no maximum stays none. */
    public static long offset(int horizontal, int vertical, long constraints) {
        int maxWidth = part(constraints, 1);
        int maxHeight = part(constraints, 3);
        return pack(Math.max(0, part(constraints, 0) + horizontal), maxWidth == INFINITY ? INFINITY : Math.max(0, maxWidth + horizontal),
                Math.max(0, part(constraints, 2) + vertical), maxHeight == INFINITY ? INFINITY : Math.max(0, maxHeight + vertical));
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(part(constraints, 0), Math.min(width, part(constraints, 1)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(part(constraints, 2), Math.min(height, part(constraints, 3)));
    }
}
