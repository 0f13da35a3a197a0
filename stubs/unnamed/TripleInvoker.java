// Stands in for Kotlin's Function3 under the name the merged composable lambdas implement.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TripleInvoker extends Function3<Object, Object, Object, Object> {
}
