// Stands in for Kotlin's Function2 under the name the composable lambdas use (composer, changed flags).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ResultInvoker extends Function2 {
}
