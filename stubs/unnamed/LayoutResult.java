// Stands in for Compose's TextLayoutResult where the text field's scroller asks it for the cursor.
package unnamed;

public abstract class LayoutResult {
    public abstract FloatRect getCursorRect(int offset);
}
