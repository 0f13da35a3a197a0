// Stands in for Compose UI's ImageVector.Builder single-use check.
package unnamed;

public final class BuilderChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
