// Stands in for Material3's chip under the name the step and number chips call it (ChipItems.chip).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Layout {
    public static void render(ComposableLambda label, Function0 onClick, ValueSource modifier, ComposableSlot leading, ComposableSlot trailing,
            boolean enabled, Object shape, Size padding, Event composer, int changed, int defaults) {
        ChipItems.chip((ComposableSlot) label, onClick, modifier, leading, trailing, enabled, shape, (Spacing) padding, composer, changed, defaults);
    }
}
