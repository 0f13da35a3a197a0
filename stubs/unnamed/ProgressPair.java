// Stands in for Compose foundation's ScrollState: the scroll position and its largest value.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ProgressPair {
    public final MutableIntState current = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState limit = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
}
