// Stands in for Material3's Text with all its parameters, for a String (text) and an AnnotatedString (annotatedText); the stand-in keeps the text and the modifier.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextViews {
    public static void text(String text, ValueSource modifier, long color, long fontSize, TextWeight fontWeight, long letterSpacing,
            FontWeightValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            Event composer, int changed, int changed1, int defaults) {
        TextElement.text(text, modifier == null ? ThemeTokens.DEFAULT : modifier, composer);
    }

    public static void annotatedText(Callbacks text, ValueSource modifier, long color, long fontSize, long letterSpacing,
            FontWeightValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Function1 onTextLayout, Object style, Event composer, int changed, int defaults) {
        TextElement.text(text, modifier == null ? ThemeTokens.DEFAULT : modifier, composer);
    }
}
