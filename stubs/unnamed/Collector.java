// Stands in for a collector of indexed entries, with the channel that signals each one.
package unnamed;

import java.util.ArrayList;

public final class Collector {
    /** Counts the signals sent. */
    public static final class Signals {
        public int sent;

        public void send(Object signal) {
            sent++;
        }
    }

    public final ArrayList<Entry> collected = new ArrayList<>();
    public final Signals channel = new Signals();

    public void collect(int index, Entry entry) {
        collected.add(entry);
    }
}
