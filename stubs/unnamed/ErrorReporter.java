// Stands in for the throw helpers behind require/checkArgument (IllegalArgumentException) and index checks (IndexOutOfBoundsException).
package unnamed;

public final class ErrorReporter {
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
