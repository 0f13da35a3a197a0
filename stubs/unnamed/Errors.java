// Stands in for Kotlin's IllegalStateException helper that a coroutine's unknown state ends in.
package unnamed;

public final class Errors {
    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
