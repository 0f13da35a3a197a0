// Stands in for Material3's LocalTextStyle and Text with all its parameters (the stand-in keeps the text and the modifier).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextStyles {
    public static final LocalKey localStyle = new LocalKey(() -> TextStyleSpec.DEFAULT);

    public static void text(String text, ValueSource modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            Event composer, int changed, int changed1, int defaults) {
        TextElement.text(text, modifier == null ? ThemeTokens.DEFAULT : modifier, composer);
    }
}
