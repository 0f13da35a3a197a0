// Stands in for Kotlin's Function3 under the name the chip content lambdas use.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Composable extends Function3<Object, Object, Object, Object> {
}
