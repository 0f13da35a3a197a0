// Stands in for Kotlin's Function3 under the name the scoped composable lambdas use.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ContentFunction extends Function3<Object, Object, Object, Object> {
}
