// Stands in for Compose's ParcelableSnapshotMutableIntState: an int read and written through runtime-desktop's snapshot int state.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class IntWrapper {
    private final MutableIntState state;

    public IntWrapper(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getAsInt() {
        return state.getIntValue();
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }
}
