// Stands in for Kotlin's Function1 under the name the search screen's callbacks and the placement lambdas use.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Action extends Function1<Object, Object> {
}
