// Stands in for Compose's TextLayoutResult: the laid-out lines of a text and their direction; and, made from an arrangement, for a row's measure policy.
package unnamed;

import java.text.BreakIterator;

public final class CellList extends LayoutResult {
    public final LineMetrics lines;

    /** In the player panel's sense, Compose foundation's RowMeasurePolicy kept as data: the arrangement and the vertical alignment. */
    public final Object arrangement;
    public final VerticalAlign verticalAlignment;

    public CellList(String text) {
        lines = new LineMetrics(text);
        arrangement = null;
        verticalAlignment = null;
    }

    public CellList(Object arrangement, VerticalAlign verticalAlignment) {
        lines = null;
        this.arrangement = arrangement;
        this.verticalAlignment = verticalAlignment;
    }

    public int lineStart(int line) {
        return lines.lineStart(line);
    }

    /** The direction of the first strong character of the offset's line, else left to right. */
    public LineDirection paragraphDirection(int offset) {
        String text = lines.text;
        for (int i = lineStart(lines.lineForOffset(offset)); i < text.length() && text.charAt(i) != '\n'; i++) {
            byte d = Character.getDirectionality(text.charAt(i));
            if (d == Character.DIRECTIONALITY_LEFT_TO_RIGHT) return LineDirection.Ltr;
            if (d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) return LineDirection.Rtl;
        }
        return LineDirection.Ltr;
    }

    /** The strong direction of the character at the offset, else its paragraph's. */
    public LineDirection getDirection(int offset) {
        if (offset < lines.text.length()) {
            byte d = Character.getDirectionality(lines.text.charAt(offset));
            if (d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) return LineDirection.Rtl;
            if (d == Character.DIRECTIONALITY_LEFT_TO_RIGHT) return LineDirection.Ltr;
        }
        return paragraphDirection(offset);
    }

    /** The word around the offset as a packed range (start high, end low). */
    public long getWordBoundary(int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(lines.text);
        int start = words.isBoundary(offset) ? offset : words.preceding(offset);
        int end = words.following(offset);
        return TextRanges.pack(start, end == BreakIterator.DONE ? lines.text.length() : end);
    }

    /** A zero-width rectangle at the offset, one line high. */
    @Override
    public FloatRect getCursorRect(int offset) {
        int line = lines.lineForOffset(offset);
        float x = (offset - lineStart(line)) * LineMetrics.CELL_WIDTH;
        return new FloatRect(x, line * LineMetrics.CELL_HEIGHT, x, lines.getLineBottom(line));
    }

    public float getLineLeft(int line) {
        return 0f;
    }

    public float getLineRight(int line) {
        return (lines.lineEnd(line, true) - lineStart(line)) * LineMetrics.CELL_WIDTH;
    }
}
