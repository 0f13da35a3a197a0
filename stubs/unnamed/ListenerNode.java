// Stands in for Guava's AbstractFuture.Listener: one listener and its executor in a future's stack.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerNode {
    // Marks a future whose listeners have already run.
    public static final ListenerNode TOMBSTONE = new ListenerNode(null, null);

    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
