// Stands in for Kotlin's Function1 under the name the callbacks use.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Request extends Function1 {
}
