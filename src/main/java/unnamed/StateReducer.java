/*
 * Holds a current StateRecord and replaces it; the default merge always returns null.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public interface StateReducer {
    StateRecord current();
    void setState(StateRecord state);

    default StateRecord merge(StateRecord serial, StateRecord data, StateRecord prev) {
        return null;
    }
}
