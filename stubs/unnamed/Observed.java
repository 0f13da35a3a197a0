// Stands in for the block whose state reads a node observes.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Observed extends Function0 {
}
