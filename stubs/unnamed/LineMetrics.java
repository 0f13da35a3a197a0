// Stands in for Compose's MultiParagraph: the lines of a text, broken at line feeds (no measuring).
package unnamed;

public final class LineMetrics {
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
}
