// Stands in for Kotlin's Function2 as the app's two-argument lambdas implement it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SlotHandle extends Function2<Object, Object, Object> {
}
