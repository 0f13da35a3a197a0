// Stands in for Compose's ParcelableSnapshotMutableIntState: an int read and written through runtime-desktop's snapshot int state, itself a MutableIntState (the IntCounter the playback start counts with).
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function1;

public class IntWrapper implements MutableIntState {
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

    @Override
    public void setValue(Integer value) {
        state.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return state.component1();
    }

    @Override
    public Function1<Integer, kotlin.Unit> component2() {
        return state.component2();
    }
}
