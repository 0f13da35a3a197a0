// Stands in for Compose's TextLayout: an Android text Layout and the line and position answers
// that text selection and cursors ask of it.
package unnamed;

import android.text.Layout;

public final class TextLayout {
    public final Layout f;

    public TextLayout(Layout layout) {
        f = layout;
    }

    /** The offset's line; upstream, an offset at a line's start belongs to the line before. */
    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        return upstream && line > 0 && offset == layout.getLineStart(line) ? line - 1 : line;
    }

    public int f(int line) {
        return f.getLineEnd(line);
    }

    public float j(int offset, boolean upstream) {
        return horizontal(offset, upstream, true);
    }

    public float k(int offset, boolean upstream) {
        return horizontal(offset, upstream, false);
    }

    private float horizontal(int offset, boolean upstream, boolean primary) {
        int line = lineForOffset(f, offset, upstream);
        // Upstream at a line's start is the end of the line before it.
        if (line != f.getLineForOffset(offset)) return f.getLineRight(line);
        return primary ? f.getPrimaryHorizontal(offset) : f.getSecondaryHorizontal(offset);
    }
}
