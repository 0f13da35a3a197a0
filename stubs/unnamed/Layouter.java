// Stands in for Compose foundation's TextFieldScrollerPosition: how far a single-line text field is scrolled.
package unnamed;

public final class Layouter extends ScrollPosition {
    /** Pixels scrolled from the start. */
    public final ScrollOffset offset = new ScrollOffset();

    /**
     * Scrolls just far enough that the cursor's bounds show within the container, and never past
     * the text's end.
     */
    public void update(Orientation orientation, Bounds cursor, int containerSize, int textFieldSize) {
        boolean horizontal = orientation == Orientation.Horizontal;
        float start = horizontal ? cursor.left : cursor.top;
        float end = horizontal ? cursor.right : cursor.bottom;
        float current = offset.get();
        if (start < current) {
            current = start;
        } else if (end > current + containerSize) {
            current = end - containerSize;
        }
        offset.set(Math.max(0f, Math.min(current, Math.max(textFieldSize - containerSize, 0))));
    }
}
