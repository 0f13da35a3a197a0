// Stands in for Compose runtime's global snapshot as the apply loop reads it: whether its modified set holds entries (read from the served runtime).
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class GlobalSnapshotView {
    public final GlobalSnapshotView modified = this;

    public boolean hasEntries() {
        return Snapshot.Companion.isApplyObserverNotificationPending();
    }
}
