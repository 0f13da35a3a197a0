/*
 * Draws one chip's label as the decimal text of value with default styling; kind is stored but
 * never read here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A number chip's label (kind 2): the number. */
public final class NumberChipLabel implements Function2 {
    public final byte kind;
    public int value;

    public NumberChipLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is not read; composer is cast to Event.
        TextElement.text(String.valueOf(value), ThemeTokens.DEFAULT, (Event) composer);
        return kotlin.Unit.INSTANCE;
    }
}
