// Stands in for Compose's LaunchedEffect with two keys: the block restarts when the flow or the context changes.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineRunner {
    public static void launch(Object key1, Object key2, Function2 block, Event composer) {
        Effects.launchedEffect(block, composer, key1, key2);
    }
}
