// Stands in for Compose foundation's HorizontalScrollLayoutModifier as the text field's content makes it, kept as data; ScrollState is the same modifier as its placement reads it, with the fields named apart (position is the cursor there).
package unnamed;

public final class HorizontalScrollLayout implements ValueSource {
    public ScrollerPosition position;
    public int cursorOffset;
    public TransformedValue transformed;
    public BooleanCallback layoutProvider;
}
