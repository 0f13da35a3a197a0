// Stands in for Compose's LaunchedEffect(key, block) as effect(block, composer, key), and DisposableEffect(key) { ... } as the lazy item content runs it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Pipeline {
    public static void effect(Function2 block, Event composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void run(Object key, Request effect, Event composer) {
        Effects.disposableEffect(key, effect, composer);
    }
}
