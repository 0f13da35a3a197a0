// Stands in for Compose foundation's word helpers: the word end or start nearest to an offset, by the text's word breaks.
package unnamed;

import java.text.BreakIterator;

public final class WordBoundaries {
    /** The first break at or after the offset that ends a word, else the text's end. */
    public static int findWordEnd(String text, int offset) {
        BreakIterator words = words(text);
        for (int b = words.isBoundary(offset) ? offset : words.following(offset); b != BreakIterator.DONE; b = words.next()) {
            if (b > 0 && Character.isLetterOrDigit(text.charAt(b - 1))) return b;
        }
        return text.length();
    }

    /** The last break at or before the offset that starts a word, else 0. */
    public static int findWordStart(String text, int offset) {
        BreakIterator words = words(text);
        for (int b = words.isBoundary(offset) ? offset : words.preceding(offset); b != BreakIterator.DONE; b = words.previous()) {
            if (b < text.length() && Character.isLetterOrDigit(text.charAt(b))) return b;
        }
        return 0;
    }

    private static BreakIterator words(String text) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        return words;
    }
}
