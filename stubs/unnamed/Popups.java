// Stands in for Compose UI's Popup(alignment, offset, onDismissRequest, properties, content): a node at the offset with the content inside.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Popups {
    public static void popup(Position alignment, long offset, Function0 onDismiss, PopupOptions properties, ExecutionScope content,
            Event composer, int changed) {
        Boxes.layout(null, new ModifierData("popup", alignment, offset, onDismiss), composer, (c, f) -> content.invoke(c, 0));
    }
}
