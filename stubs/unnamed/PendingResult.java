// Stands in for Guava's AbstractFuture: a result set once, directly or from another future, that wakes its waiting threads and runs its listeners.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

public class PendingResult implements ListenableResult {
    public static final AtomicHelper atomics;
    // Stored for a null result, since a null value means "not done".
    static final Object NULL = new Object();

    static {
        AtomicFieldHelper helper = new AtomicFieldHelper();
        helper.nextUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next");
        helper.threadUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread");
        helper.valueUpdater = AtomicReferenceFieldUpdater.newUpdater(PendingResult.class, Object.class, "value");
        helper.stateUpdater = AtomicReferenceFieldUpdater.newUpdater(PendingResult.class, ListenerNode.class, "listeners");
        helper.prevUpdater = AtomicReferenceFieldUpdater.newUpdater(PendingResult.class, WaiterNode.class, "waiters");
        atomics = helper;
    }

    // null while pending, a ReleaseTask while waiting on another future, else the result
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;

    public final boolean complete(Object result) {
        if (atomics.compareAndSetValue(this, null, result == null ? NULL : result)) {
            complete(this, false);
            return true;
        }
        return false;
    }

    // Takes its result from source once source is done.
    public final boolean setFuture(ListenableResult source) {
        ReleaseTask task = new ReleaseTask();
        task.owner = this;
        task.task = source;
        if (!atomics.compareAndSetValue(this, null, task)) {
            return false;
        }
        source.addListener(task, Runnable::run);
        return true;
    }

    public final boolean isDone() {
        Object v = value;
        return v != null && !(v instanceof ReleaseTask);
    }

    public final Object get() throws InterruptedException {
        if (!isDone()) {
            WaiterNode node = new WaiterNode();
            WaiterNode head;
            do {
                head = waiters;
                if (head == WaiterNode.SENTINEL) {
                    break;
                }
                atomics.setNext(node, head);
            } while (!atomics.compareAndSetPrev(this, head, node));
            while (!isDone()) {
                LockSupport.park(this);
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            }
        }
        Object v = value;
        return v == NULL ? null : v;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        ListenerNode node = new ListenerNode(listener, executor);
        ListenerNode head;
        while ((head = listeners) != ListenerNode.TOMBSTONE) {
            node.next = head;
            if (atomics.compareAndSetState(this, head, node)) {
                return;
            }
        }
        executor.execute(listener);
    }

    // The stored result of a done source, in the form this class stores it.
    public static Object resolveValue(ListenableResult source) {
        return ((PendingResult) source).value;
    }

    // Wakes the waiters and runs the listeners of a future whose value was just set. Only a cancel
    // would pass interruptTask true, and nothing here cancels.
    public static void complete(PendingResult future, boolean interruptTask) {
        WaiterNode waiting;
        do {
            waiting = future.waiters;
        } while (!atomics.compareAndSetPrev(future, waiting, WaiterNode.SENTINEL));
        for (WaiterNode w = waiting; w != null; w = w.next) {
            Thread thread = w.thread;
            if (thread != null) {
                atomics.setThread(w, null);
                LockSupport.unpark(thread);
            }
        }
        ListenerNode stack;
        do {
            stack = future.listeners;
        } while (!atomics.compareAndSetState(future, stack, ListenerNode.TOMBSTONE));
        // The stack holds the newest first; run them in the order they were added.
        ListenerNode ordered = null;
        while (stack != null) {
            ListenerNode next = stack.next;
            stack.next = ordered;
            ordered = stack;
            stack = next;
        }
        for (; ordered != null; ordered = ordered.next) {
            ordered.executor.execute(ordered.task);
        }
    }

    /** Settles the result with a failure: get() hands back the FailureResult. */
    public final boolean completeWithError(Throwable error) {
        return complete(new FailureResult(error));
    }
}
