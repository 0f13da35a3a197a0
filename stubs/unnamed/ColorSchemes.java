// Stands in for Material3's colour scheme lookups: background (b), outlineVariant (d), primary (e), surfaceVariant (f), outline (i).
package unnamed;

public final class ColorSchemes {
    public static long b(Event composer) {
        return color(0xFFFFFBFEL);
    }

    public static long d(Event composer) {
        return color(0xFFCAC4D0L);
    }

    public static long e(Event composer) {
        return color(0xFF6750A4L);
    }

    public static long f(Event composer) {
        return color(0xFFE7E0ECL);
    }

    public static long i(Event composer) {
        return color(0xFF79747EL);
    }

    /** A Compose colour in sRGB: the ARGB value in the upper 32 bits. */
    private static long color(long argb) {
        return argb << 32;
    }
}
