// Stands in for Media3's ListenerSet.ListenerHolder: a listener and the flags of the events it got since the last round.
package unnamed;

import java.util.ArrayList;

public final class ListenerHolder {
    public Object listener;
    public FlagsBuilder flags;
    public boolean released;
    public boolean pending;
    /** As customview-poolingcontainer's holder (kept as a view tag): its listeners. */
    public ArrayList listeners;

    /** Flag -1 tells the event without recording a flag. */
    public void invoke(int flag, ListenerEvent event) {
        if (!released) {
            if (flag != -1) {
                flags.add(flag);
            }
            pending = true;
            event.invoke(listener);
        }
    }

    public void iterationFinished(IterationCallback callback) {
        if (!released && pending) {
            FlagsBuilder done = flags;
            flags = new FlagsBuilder();
            pending = false;
            callback.onIteration(listener, done.build());
        }
    }
}
