// Stands in for Compose UI's GlobalSnapshotManager's flag: an apply notice is already on its way to the loop.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApplyFlags {
    public static final AtomicBoolean pending = new AtomicBoolean(false);
}
