// Stands in for Compose foundation's VerticalScrollLayoutModifier (a multi-line text field's scroller, its cursor, text and layout), kept as data.
package unnamed;

public final class VerticalScrollLayout implements ValueSource {
    public ScrollerPosition position;
    public int cursorOffset;
    public TransformedValue transformed;
    public BooleanCallback layoutProvider;
}
