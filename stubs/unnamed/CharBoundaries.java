// Stands in for Compose foundation's character break helpers: the neighbouring character boundary, -1 where there is none.
package unnamed;

import java.text.BreakIterator;

public final class CharBoundaries {
    public static int nextBoundary(String text, int offset) {
        return characters(text).following(offset);
    }

    public static int previousBoundary(String text, int offset) {
        return characters(text).preceding(offset);
    }

    private static BreakIterator characters(String text) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        return characters;
    }
}
