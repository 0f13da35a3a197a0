// Stands in for Kotlin's string templates and IllegalStateException creation under the name the code uses.
package unnamed;

public final class HashUtils {
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }
}
