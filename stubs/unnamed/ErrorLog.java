// Stands in for Kotlin's throw helpers as the first-commit lambdas call them.
package unnamed;

public final class ErrorLog {
    public static Void fail(String message) {
        return Checks.fail(message);
    }

    /** Kotlin's error(): throws IllegalStateException with the message. */
    public static Void error(String message) {
        throw new IllegalStateException(message);
    }
}
