// Stands in for the expand toggle the option row shows (an icon toggle): a click asks for the other expanded state.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoxFactory {
    public static void content(boolean expanded, boolean checked, Function1 onExpandedChange, ValueSource modifier, Event composer, int changed) {
        ValueSource toggle = modifier.then(new ModifierData("toggle", expanded, checked)).then(new ClickableElement(() -> onExpandedChange.invoke(!expanded)));
        Boxes.layout(null, toggle, composer, null);
    }
}
