// Stands in for Guava's AbstractFuture.AtomicHelper: the atomic writes a future makes on its fields and its waiter nodes.
package unnamed;

public abstract class AtomicHelper {
    public abstract void setNext(WaiterNode node, WaiterNode next);

    public abstract void setThread(WaiterNode node, Thread thread);

    public abstract boolean compareAndSetState(PendingResult future, ListenerNode expect, ListenerNode update);

    public abstract boolean compareAndSetValue(PendingResult future, Object expect, Object update);

    public abstract boolean compareAndSetPrev(PendingResult future, WaiterNode expect, WaiterNode update);
}
