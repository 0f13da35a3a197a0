// Stands in for Material3's contentColorFor: the colour that reads on the container, by its luminance.
package unnamed;

public final class ContentColors {
    public static long contentColorFor(long containerColor, Event composer) {
        int argb = Logger2.toArgb(containerColor);
        double luminance = 0.299 * (argb >> 16 & 0xFF) + 0.587 * (argb >> 8 & 0xFF) + 0.114 * (argb & 0xFF);
        return (luminance > 128 ? 0xFF1C1B1FL : 0xFFFFFFFFL) << 32;
    }
}
