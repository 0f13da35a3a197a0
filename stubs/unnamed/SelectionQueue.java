// Stands in for the text-selection dispatcher's queue: posted events wait here until a reader polls them.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class SelectionQueue extends ConcurrentLinkedQueue<SelectionEvent> {
    public void post(SelectionEvent event) {
        add(event);
    }
}
