// Stands in for Compose's LaunchedEffect, DisposableEffect, SideEffect and rememberCoroutineScope.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    /** Runs the block in a coroutine while the keys stay; a new key restarts it. */
    public static void launchedEffect(Function2 block, Event composer, Object... keys) {
        boolean changed = false;
        for (Object key : keys) changed |= composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == Composables.EMPTY) {
            composer.updateRememberedValue(new EffectHandler(composer.applyContext, block));
        }
    }

    /** Runs the effect when it enters; the result it gives is disposed when it leaves or the key changes. */
    public static void disposableEffect(Object key, Function1 effect, Event composer) {
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == Composables.EMPTY) {
            composer.updateRememberedValue(new EffectHandler(effect));
        }
    }

    /** Runs the effect on every composition pass; this composer applies its changes as it goes, so at once. */
    public static void sideEffect(Function0 effect, Event composer) {
        effect.invoke();
    }

    public static EffectHandler rememberScope(Event composer) {
        return new EffectHandler(composer.applyContext);
    }
}
