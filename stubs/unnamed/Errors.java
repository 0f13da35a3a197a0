// Stands in for Kotlin's IllegalStateException helper that a coroutine's unknown state ends in.
package unnamed;

public final class Errors {
    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over an enum that met a value none of its branches name. */
    public static Void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
