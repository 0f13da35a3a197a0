// Stands in for lifecycle-viewmodel's ViewModelImpl: the closeables a view model releases when it is cleared.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public LockToken lock;
    // Closeables kept under a key, and ones kept without.
    public LinkedHashMap map;
    public LinkedHashSet set;
    public volatile boolean closed;

    // A closeable that fails to close does not stop the others.
    public static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
