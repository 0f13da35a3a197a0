// Stands in for Kotlin's Intrinsics.areEqual under the name the callers use.
package unnamed;

import java.util.Objects;

public final class EqualityUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
