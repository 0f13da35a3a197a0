// Stands in for Compose's rememberComposableLambda: the composable body itself (create: the stand-in composer tracks no lambdas), or a remembered ExecutionScope (wrap).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposableLambdas {
    public static Function3 create(int key, Object block, Event composer) {
        return (Function3) block;
    }

    /** rememberComposableLambda, as the chip and menu content name it. */
    public static ExecutionScope wrap(int key, Object block, Event composer) {
        return ExecutionScope.remember(key, block, composer);
    }
}
