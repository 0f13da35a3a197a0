// Stands in for several Compose helpers: an indexed event's emission into the slots, the node step after a group's nodes leave, and Material3's TextButton.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposerUtils {
    /** Puts the event into the slot at the index. */
    public static void emitEvent(Sink sink, int index, Object event) {
        sink.values[sink.slotIndexAt(index)] = event;
    }

    /** The nodes of the groups from start to end have left: the parent node measures again. */
    public static void restoreNodes(int start, int end, Applier applier) {
        applier.current.needsMeasure = true;
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, border, content): a clickable node
     * (while enabled) with the row content inside; bits 1 and 2 of defaults mean modifier and
     * enabled were left out.
     */
    public static void composeTab(Function0 onClick, ValueSource modifier, boolean enabled, Object shape, Object colors, Object border, Function3 content, Event composer, int changed, int defaults) {
        if ((defaults & 2) != 0) modifier = ThemeTokens.DEFAULT;
        if ((defaults & 4) != 0) enabled = true;
        ValueSource button = enabled ? modifier.then(new ClickableElement(onClick)) : modifier;
        Boxes.layout(null, button, composer, (c, f) -> content.invoke(null, c, 6));
    }
}
