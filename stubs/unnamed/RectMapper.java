// Stands in for Compose's TextUnit arithmetic helpers: checkArithmetic and pack(type, value).
package unnamed;

public final class RectMapper {
    /** Arithmetic on an unspecified TextUnit is an error. */
    public static void checkUnit(long textUnit) {
        if (TextUnits.typeOf(textUnit) == 0L) throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }

    /** A TextUnit of the unit type bits with the value. */
    public static long pack(float value, long type) {
        return type | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
