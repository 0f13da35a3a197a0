// Stands in for Compose foundation's Modifier.onConsumedWindowInsetsChanged.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConsumedWindowInsets {
    public static ValueSource withCallback(ValueSource modifier, Function1 onChanged) {
        return modifier.then(new ModifierData("onConsumedWindowInsetsChanged", onChanged));
    }
}
