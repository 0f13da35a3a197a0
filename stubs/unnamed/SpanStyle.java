// Stands in for Compose UI's SpanStyle; the stand-in keeps the colour and the font weight.
package unnamed;

public final class SpanStyle {
    public final long color;
    public final FontWeight fontWeight;

    /** The full constructor with its default mask; the other attributes have no use without drawing. */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily, String fontFeatureSettings,
            long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background,
            Object textDecoration, Object shadow, int defaults) {
        this.color = color;
        this.fontWeight = fontWeight;
    }
}
