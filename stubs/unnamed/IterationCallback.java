// Stands in for Media3's ListenerSet.IterationFinishedEvent: told once per listener with the flags of a round of events.
package unnamed;

import android.util.SparseBooleanArray;

public interface IterationCallback {
    void onIteration(Object listener, SparseBooleanArray flags);
}
