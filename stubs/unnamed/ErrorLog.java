// Stands in for Kotlin's throw helpers as the app's lambdas call them.
package unnamed;

public final class ErrorLog {
    public static Void fail(String message) {
        return Checks.fail(message);
    }

    /** A when over an enum that met a value none of its branches name. */
    public static Void unreachable() {
        return Errors.unreachable();
    }

    /** Kotlin's error(): throws IllegalStateException with the message. */
    public static Void error(String message) {
        throw new IllegalStateException(message);
    }
}
