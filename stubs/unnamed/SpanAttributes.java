// Stands in for Compose UI's SpanStyle as the typeface spans read it: family, weight, style and synthesis, each possibly null.
package unnamed;

public final class SpanAttributes {
    public FamilySpec fontFamily;
    public TextWeight fontWeight;
    public SlantValue fontStyle;
    public FontFlags fontSynthesis;
}
