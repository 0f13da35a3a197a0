// Stands in for Compose runtime's composeRuntimeError.
package unnamed;

public final class ComposerKt {
    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
