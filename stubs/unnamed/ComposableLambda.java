// Stands in for Compose's rememberComposableLambda: the composable body itself (the stand-in composer tracks no lambdas).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposableLambda {
    public static Function3 create(int key, Object block, Event composer) {
        return (Function3) block;
    }
}
