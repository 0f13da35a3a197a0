// Stands in for the receiver side of an indexed event stream: start events queue, data events are handled.
package unnamed;

import java.util.ArrayList;

public final class Meta {
    /** The queue that start events are posted to. */
    public static final class Events {
        public final ArrayList<Object> posted = new ArrayList<>();

        public void post(Object event) {
            posted.add(event);
        }
    }

    public final Events events = new Events();
    /** The last data event handled. */
    public DataEvent last;

    public void handle(DataEvent event) {
        last = event;
    }
}
