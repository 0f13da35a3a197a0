// Stands in for Compose's rememberComposableLambda, foundation's combinedClickable and safeAreaPadding.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UiFunctions {
    public static ExecutionScope composableLambda(int key, Object block, Event composer) {
        return ExecutionScope.remember(key, block, composer);
    }

    /** A click runs onClick; a long press runs onLongClick. */
    public static ValueSource combinedClickable(ValueSource modifier, boolean enabled, Function0 onLongClick, Function0 onClick) {
        if (!enabled) return modifier;
        return modifier.then(new ClickableElement(onClick)).then(new ModifierData("onLongClick", onLongClick));
    }

    public static ValueSource safeAreaPadding(ValueSource modifier) {
        return modifier.then(new ModifierData("safeAreaPadding"));
    }
}
