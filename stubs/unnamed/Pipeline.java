// Stands in for Compose's LaunchedEffect(key, block), as effect(block, composer, key).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Pipeline {
    public static void effect(Function2 block, Event composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }
}
