// Stands in for Kotlin's throw helpers as the first-commit lambdas call them.
package unnamed;

public final class ErrorLog {
    public static Void fail(String message) {
        return Checks.fail(message);
    }
}
