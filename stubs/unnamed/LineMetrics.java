// Stands in for Compose's MultiParagraph: the lines of a text, broken at line feeds, in cells (no font measuring).
package unnamed;

public final class LineMetrics {
    /** Each character is one cell wide and each line one cell high, in pixels. */
    public static final float CELL_WIDTH = 10f;
    public static final float CELL_HEIGHT = 20f;

    public final String text;
    public final int lineCount;
    /** Where each line starts, then the text's length. */
    private final int[] starts;

    public LineMetrics(String text) {
        this.text = text;
        int count = 1;
        for (int i = 0; i < text.length(); i++) if (text.charAt(i) == '\n') count++;
        lineCount = count;
        starts = new int[count + 1];
        for (int i = 0, line = 1; i < text.length(); i++) if (text.charAt(i) == '\n') starts[line++] = i + 1;
        starts[count] = text.length();
    }

    public int lineStart(int line) {
        return starts[line];
    }

    public int lineForOffset(int offset) {
        int line = 0;
        while (line + 1 < lineCount && starts[line + 1] <= offset) line++;
        return line;
    }

    /** The end of a line holds its line feed; the visible end leaves out trailing white space. */
    public int lineEnd(int line, boolean visibleEnd) {
        int end = starts[line + 1];
        while (visibleEnd && end > starts[line] && Character.isWhitespace(text.charAt(end - 1))) end--;
        return end;
    }

    public float getLineBottom(int line) {
        return (line + 1) * CELL_HEIGHT;
    }

    /** The nearest offset to a packed position, within the line under it. */
    public int getOffsetForPosition(long position) {
        int line = Math.max(0, Math.min(lineCount - 1, (int) (Float.intBitsToFloat((int) position) / CELL_HEIGHT)));
        int column = Math.round(Float.intBitsToFloat((int) (position >> 32)) / CELL_WIDTH);
        return Math.max(starts[line], Math.min(lineEnd(line, true), starts[line] + column));
    }
}
