// Stands in for Compose UI's SpanStyle; the stand-in keeps the colour and the font weight.
package unnamed;

public final class oz2 {
    public final long color;
    public final ar0 fontWeight;

    /** The full constructor with its default mask; the other attributes have no use without drawing. */
    public oz2(long color, long fontSize, ar0 fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily, String fontFeatureSettings,
            long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background,
            Object textDecoration, Object shadow, int defaults) {
        this.color = color;
        this.fontWeight = fontWeight;
    }
}
