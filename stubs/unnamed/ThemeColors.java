// Stands in for the player panel's theme colour lookups (a Material3 colour scheme): Compose colours, ARGB in the upper 32 bits.
package unnamed;

public final class ThemeColors {
    public static long accentBackground(Event composer) {
        return 0xFFE8DEF8L << 32;
    }

    public static long accentContent(Event composer) {
        return 0xFF6750A4L << 32;
    }

    public static long surfaceColor(Event composer) {
        return 0xFFFFFBFEL << 32;
    }

    public static long dividerColor(Event composer) {
        return 0xFFCAC4D0L << 32;
    }

    public static long primaryTextColor(Event composer) {
        return 0xFF1C1B1FL << 32;
    }

    public static long secondaryTextColor(Event composer) {
        return 0xFF49454FL << 32;
    }
}
