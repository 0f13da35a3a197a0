/*
 * Serves as a base class that owns a registry of closeable resources, kept in a keyed map and a
 * set, with a lock. `close` shuts the registry once, closes every resource from the map and then
 * from the set while holding the lock, and clears the set. It then calls the `onClose` hook.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class ResourceHolder {
    public final ResourceRegistry resources;

    public ResourceHolder() {
        ResourceRegistry registry = new ResourceRegistry();
        registry.lock = new LockToken();
        registry.map = new LinkedHashMap<>();
        registry.set = new LinkedHashSet<>();
        // Keeps the registry's field writes ahead of its publication in `resources`.
        VarHandle.storeStoreFence();
        resources = registry;
    }

    @SuppressWarnings("unchecked")
    public final void close() {
        ResourceRegistry resources = this.resources;
        // `closed` is checked and set before the lock is taken, so only the first call closes
        // resources.
        if (resources != null && !resources.closed) {
            resources.closed = true;
            synchronized (resources.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) resources.map.values()) {
                    // Each resource is closed quietly, so one failing close does not stop the
                    // rest.
                    ResourceRegistry.closeQuietly(closeable);
                }
                for (Object closeable : resources.set) {
                    ResourceRegistry.closeQuietly((AutoCloseable) closeable);
                }

                // Only the set is emptied; the map keeps its entries.
                resources.set.clear();
            }
        }

        // Runs on every `close` call, including repeat calls that close nothing.
        this.onClose();
    }

    public void onClose() {
    }

}
