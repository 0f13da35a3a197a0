// Stands in for Material3's chip (AssistChip-like): a clickable node with its leading content, label and trailing icon, and its content padding.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipItems {
    /** Bit 32 of defaults: enabled left out, so true. */
    public static void chip(ComposableSlot label, Function0 onClick, ValueSource modifier, ComposableSlot leading, ComposableSlot trailing,
            boolean enabled, Object shape, Spacing padding, Event composer, int changed, int defaults) {
        if ((defaults & 32) != 0) enabled = true;
        ValueSource chip = modifier.then(new ModifierData("padding", padding.horizontal, padding.vertical, padding.horizontal, padding.vertical));
        Boxes.layout(null, enabled ? chip.then(new ClickableElement(onClick)) : chip, composer, (c, f) -> {
            if (leading != null) ((Function2) leading).invoke(c, 0);
            ((Function2) label).invoke(c, 0);
            if (trailing != null) ((Function2) trailing).invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
