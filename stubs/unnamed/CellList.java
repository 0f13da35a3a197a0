// Stands in for Compose's TextLayoutResult: the laid-out lines of a text and their direction.
package unnamed;

public final class CellList {
    public final LineMetrics lines;

    public CellList(String text) {
        lines = new LineMetrics(text);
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
}
