// Stands in for Media3's MediaController listener-set callback (kind 19): ends a round of events with onEvents.
package unnamed;

import android.util.SparseBooleanArray;

public final class Logger implements IterationCallback {
    public final byte kind;

    public Logger(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onIteration(Object listener, SparseBooleanArray flags) {
        ((PlayerListener) listener).onEvents(flags);
    }
}
