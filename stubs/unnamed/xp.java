// Stands in for Compose's SideEffect (g) and LaunchedEffect with one key (e) or two (f).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class xp {
    /** Runs the effect on every composition pass; this composer applies its changes as it goes, so at once. */
    public static void g(Function0 effect, Event composer) {
        effect.invoke();
    }

    public static void e(Function2 block, Event composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void f(Object key1, Object key2, Function2 block, Event composer) {
        Effects.launchedEffect(block, composer, key1, key2);
    }

    /** awaitEachGesture on the scope: block runs once per gesture. */
    public static Object j(PointerInputScope scope, Object block, kotlin.coroutines.Continuation completion) {
        return scope.eachGesture((Function2) block, completion);
    }
}
