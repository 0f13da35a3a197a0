// Stands in for Kotlin's Function1 under the name the callbacks use (apply: its invoke).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Request extends Function1 {
    /** invoke, as the deferred animation (LazyValueCache) calls it. */
    default Object apply(Object value) {
        return invoke(value);
    }
}
