// Stands in for Compose's MutableState. It hands reads and writes on to runtime-desktop's snapshot
// state, so the composer and snapshotFlow both see them.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class MutableState implements ValueHolder {
    private final androidx.compose.runtime.MutableState<Object> state;

    public MutableState(Object value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
