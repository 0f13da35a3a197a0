// Stands in for Kotlin's Function0 under the name the click and dismiss callbacks use.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface BooleanCallback extends Function0 {
}
