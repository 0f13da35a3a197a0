// Stands in for Material3's IconButton.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content). */
    public static void IconButton(Function0 onClick, ValueSource modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            Function2 content, Event composer, int changed, int defaults) {
        if ((defaults & 2) != 0) modifier = ThemeTokens.DEFAULT;
        if ((defaults & 4) != 0) enabled = true;
        // Material3 styles the button with colors, shape and interaction source, but this stub
        // ignores all three.
        ValueSource button = enabled ? modifier.then(new ClickableElement(onClick)) : modifier;
        Boxes.layout(Boxes.boxMeasurePolicy(Alignments.CENTER, false), button, composer, (c, f) -> content.invoke(c, 0));
    }
}
