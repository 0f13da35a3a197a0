// Stands in for Material3's Text with all its parameters; the stand-in keeps only the text and the modifier.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextComponents {
    public static void show(String text, ValueSource modifier, TextStyle style, long color, Object fontStyle, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Event composer, int changed, int changed1, int defaults) {
        TextElement.text(text, modifier == null ? ThemeTokens.DEFAULT : modifier, composer);
    }
}
