// Stands in for Compose's TextRange: a start and an end packed in a long, start in the high 32 bits.
package unnamed;

public final class TextRanges {
    /** The empty range's start, as the text field's content reads it (it never uses the value). */
    public static final int DEFAULT = 0;

    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static boolean collapsed(long range) {
        return isCollapsed(range);
    }
}
