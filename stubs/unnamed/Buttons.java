// Stands in for Material3's OutlinedButton and Button with a text label, and the read-only text-field colours.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    public static void OutlinedButton(String text, Function0 onClick, ValueSource modifier, boolean enabled, Event composer, int changed, int defaults) {
        button(text, onClick, modifier, enabled, composer, defaults);
    }

    public static void Button(String text, Function0 onClick, ValueSource modifier, boolean enabled, Event composer, int changed, int defaults) {
        button(text, onClick, modifier, enabled, composer, defaults);
    }

    public static TextFieldColors readOnlyTextFieldColors(Event composer) {
        return new TextFieldColors("readOnly");
    }

    /** A clickable node (while enabled) with the label inside; bits 4 and 8 of defaults mean modifier and enabled were left out. */
    private static void button(String text, Function0 onClick, ValueSource modifier, boolean enabled, Event composer, int defaults) {
        if ((defaults & 4) != 0) modifier = ThemeTokens.DEFAULT;
        if ((defaults & 8) != 0) enabled = true;
        ValueSource button = enabled ? modifier.then(new ClickableElement(onClick)) : modifier;
        Boxes.layout(null, button, composer, (c, f) -> {
            TextElement.text(text, ThemeTokens.DEFAULT, (Event) c);
            return kotlin.Unit.INSTANCE;
        });
    }
}
