// Stands in for Compose UI's TextRange: start in the high 32 bits, end in the low 32 bits of packed.
package unnamed;

public final class TextRange {
    public final long packed;

    private TextRange(long packed) {
        this.packed = packed;
    }

    public static TextRange of(long packed) {
        return new TextRange(packed);
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }
}
