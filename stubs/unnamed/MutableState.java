// Stands in for Compose's MutableState.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Reads and writes go on to runtime-desktop's snapshot state, so the composer and snapshotFlow
 * both see them.
 */
public final class MutableState implements ValueHolder, FlagState {
    /** The served runtime's state under this one, for the callers that take that type (StationApi.search, NetworkToastAction). */
    public final androidx.compose.runtime.MutableState<Object> state;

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
