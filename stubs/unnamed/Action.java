// Stands in for Kotlin's Function1 under the name the station row's actions use.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Action extends Function1 {
}
