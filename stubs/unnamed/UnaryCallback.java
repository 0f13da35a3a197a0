// Stands in for Kotlin's Function1 under the name the traversal helpers use.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryCallback extends Function1<Object, Object> {
}
