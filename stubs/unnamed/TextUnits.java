// Stands in for Compose's TextUnit, a packed long: the unit type in bits 32-39 (sp, em), the value's float bits below.
package unnamed;

public final class TextUnits {
    public static final long SP = 4294967296L;
    /** TextUnit.Unspecified: no type, a NaN value. */
    public static final long unspecified = 0x7FC00000L;

    public static long typeOf(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float numericValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    /** numericValue, as the onboarding page names it. */
    public static float value(long textUnit) {
        return numericValue(textUnit);
    }

    public static boolean equalUnits(long a, long b) {
        return a == b;
    }
}
