// Stands in for Compose's Color(argb): an ARGB int as a packed sRGB colour, the ARGB value in the upper 32 bits.
package unnamed;

public final class ColorConversion {
    public static long fromArgb(int argb) {
        return (long) argb << 32;
    }
}
