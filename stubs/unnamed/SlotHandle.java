// Stands in for Kotlin's Function2 under the name the search toolbar and the suspend tasks use.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SlotHandle extends Function2<Object, Object, Object> {
}
