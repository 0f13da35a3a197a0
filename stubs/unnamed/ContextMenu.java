// Stands in for Compose foundation's text context menu popup: one clickable node an item while open.
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextMenu {
    public static void show(MenuState state, MenuData data, Event composer, int changed) {
        composer.startReplaceGroup(-1718);
        if ((Boolean) state.open.getValue()) {
            for (Map.Entry<String, Function0> item : data.items.entrySet()) {
                Function0 onClick = () -> {
                    state.open.setValue(false);
                    return item.getValue().invoke();
                };
                Boxes.layout(null, ThemeTokens.DEFAULT.then(new TextElement(item.getKey())).then(new ClickableElement(onClick)), composer, null);
            }
        }
        composer.end(false);
    }
}
