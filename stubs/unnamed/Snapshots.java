// Stands in for Compose's Snapshot helpers: begin sends the pending apply notifications so a measure pass reads settled state.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class Snapshots {
    public static void begin() {
        Snapshot.Companion.sendApplyNotifications();
    }
}
