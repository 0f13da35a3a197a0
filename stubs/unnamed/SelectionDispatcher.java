// Stands in for the text-selection dispatcher: the queue its events are posted to.
package unnamed;

public final class SelectionDispatcher {
    public final SelectionQueue queue = new SelectionQueue();
}
