// Stands in for Kotlin's throw helpers: check/error (IllegalStateException) and an exhaustive when with no match.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CoroutineGuards {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
