// Stands in for Material3's colour scheme lookups: background, outlineVariant, primary, surfaceVariant and outline.
package unnamed;

public final class ColorSchemes {
    public static long background(Event composer) {
        return color(0xFFFFFBFEL);
    }

    public static long outlineVariant(Event composer) {
        return color(0xFFCAC4D0L);
    }

    public static long primary(Event composer) {
        return color(0xFF6750A4L);
    }

    public static long surfaceVariant(Event composer) {
        return color(0xFFE7E0ECL);
    }

    public static long outline(Event composer) {
        return color(0xFF79747EL);
    }

    /** A Compose colour in sRGB: the ARGB value in the upper 32 bits. */
    private static long color(long argb) {
        return argb << 32;
    }
}
