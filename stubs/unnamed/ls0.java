// Stands in for Kotlin's Function3 as the obfuscated library names it (a three-argument callback).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ls0 extends Function3 {
}
