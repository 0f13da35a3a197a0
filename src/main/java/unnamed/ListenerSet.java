/*
 * Keeps a set of listener holders and delivers events to them on one looper thread. sendEvent
 * stages an event through enqueueEvent, which freezes the current listeners into a ResultMessage
 * in flushingEvents. flushEvents then moves the staged events into queuedEvents, and only the
 * outermost flush drains that queue. An event raised while another is running therefore runs
 * afterwards, in order, and not recursively. add takes the lock and is ignored after release.
 * release and remove mark holders released and, when an iteration callback exists, first deliver a
 * pending holder's built flags.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public boolean released;
    public final Thread looperThread;
    public final CopyOnWriteArraySet<ListenerHolder> listeners;
    public final IterationCallback iterationCallback;
    /**
     * Guards the released flag, so add cannot insert a holder after release has set it.
     */
    public final Object lock;
    /**
     * Events waiting to run or running now. The head stays in place while it runs.
     */
    public final ArrayDeque<Runnable> queuedEvents;
    /**
     * Events staged by enqueueEvent but not yet moved to queuedEvents by flushEvents.
     */
    public final ArrayDeque<Runnable> flushingEvents;
    public final HandlerWrapper handler;
    public final boolean throwsWhenUsingWrongThread;

    public ListenerSet(Looper looper, IterationCallback iterationCallback) {
        this(new CopyOnWriteArraySet<>(), looper, looper.getThread(), ClockSource.DEFAULT, iterationCallback, true);
    }

    public ListenerSet(CopyOnWriteArraySet<ListenerHolder> copyOnWriteArraySet, Looper looper, Thread looperThread, ClockSource clock, IterationCallback iterationCallback, boolean z) {
        this.looperThread = looperThread;
        this.listeners = copyOnWriteArraySet;
        this.iterationCallback = iterationCallback;
        this.lock = new Object();
        this.queuedEvents = new ArrayDeque<>();
        this.flushingEvents = new ArrayDeque<>();
        // A handler is created only when looper, clock and callback are all present. The
        // thread-only constructor therefore has none.
        if (looper == null || clock == null || iterationCallback == null) {
            this.handler = null;
        } else {
            TaggedCallback callback = new TaggedCallback((byte) 0);
            callback.owner = this;
            // Publishes the callback's owner field before the handler that can call it is created.
            VarHandle.storeStoreFence();
            this.handler = clock.createHandler(looper, callback);
        }
        this.throwsWhenUsingWrongThread = z;
    }

    /**
     * No looper, clock or iteration callback: the handler stays null and release or remove deliver
     * no pending flags.
     */
    public ListenerSet(Thread thread) {
        this(new CopyOnWriteArraySet<>(), null, thread, null, null, true);
    }

    public void add(Object listener) {
        synchronized (this.lock) {
            // After release, new listeners are dropped silently.
            if (!this.released) {
                ListenerHolder holder = new ListenerHolder();
                holder.listener = listener;
                holder.flags = new FlagsBuilder();
                VarHandle.storeStoreFence();
                this.listeners.add(holder);
            }
        }
    }

    public void flushEvents() {
        if (this.throwsWhenUsingWrongThread) {
            Assertions.checkState(Thread.currentThread() == this.looperThread);
        }
        // With nothing staged, the flush returns without posting a handler message.
        if (this.flushingEvents.isEmpty()) {
            return;
        }
        if (this.iterationCallback != null) {
            HandlerWrapper handlerWrapper = this.handler;
            Handler handler = handlerWrapper.handler;
            // Message 1 is posted at the front of the queue only if none is already waiting, so
            // repeated flushes do not pile up duplicates.
            if (!handler.hasMessages(1)) {
                MessageWrapper messageObtainMsg = handlerWrapper.obtainMessage(1);
                Message message = messageObtainMsg.message;
                handler.sendMessageAtFrontOfQueue(message);
                messageObtainMsg.recycle();
            }
        }
        ArrayDeque<Runnable> arrayDeque = this.queuedEvents;
        // A non-empty queue means an outer flush on this thread is already draining it, so this
        // call only appends and returns.
        boolean wasEmpty = arrayDeque.isEmpty();
        arrayDeque.addAll(this.flushingEvents);
        this.flushingEvents.clear();
        if (wasEmpty) {
            while (!arrayDeque.isEmpty()) {
                ((Runnable) arrayDeque.peekFirst()).run();
                arrayDeque.removeFirst();
            }
        }
    }

    public void enqueueEvent(int flags, ListenerEvent event) {
        if (this.throwsWhenUsingWrongThread) {
            Assertions.checkState(Thread.currentThread() == this.looperThread);
        }
        // The snapshot fixes who receives this event, so listeners added or removed later do not
        // change its recipients.
        CopyOnWriteArraySet<ListenerHolder> listenersSnapshot = new CopyOnWriteArraySet<>(this.listeners);
        ResultMessage resultMessage = new ResultMessage((byte) 1);
        resultMessage.listeners = listenersSnapshot;
        resultMessage.eventFlag = flags;
        resultMessage.event = event;
        VarHandle.storeStoreFence();
        this.flushingEvents.add(resultMessage);
    }

    public void release() {
        if (this.throwsWhenUsingWrongThread) {
            Assertions.checkState(Thread.currentThread() == this.looperThread);
        }
        synchronized (this.lock) {
            this.released = true;
        }
        for (ListenerHolder holder : this.listeners) {
            IterationCallback callback = this.iterationCallback;
            holder.released = true;
            // A holder with pending flags gets them built and delivered once before it is dropped.
            if (callback != null && holder.pending) {
                holder.pending = false;
                callback.onIteration(holder.listener, holder.flags.build());
            }
        }
        this.listeners.clear();
    }

    public void remove(Object listener) {
        if (this.throwsWhenUsingWrongThread) {
            Assertions.checkState(Thread.currentThread() == this.looperThread);
        }
        CopyOnWriteArraySet<ListenerHolder> listeners = this.listeners;
        // CopyOnWriteArraySet iterates over a snapshot, so removing holders inside this loop is
        // allowed. Every holder whose listener equals the argument is removed.
        for (ListenerHolder holder : listeners) {
            if (holder.listener.equals(listener)) {
                holder.released = true;
                IterationCallback callback = this.iterationCallback;
                if (callback != null && holder.pending) {
                    holder.pending = false;
                    callback.onIteration(holder.listener, holder.flags.build());
                }
                listeners.remove(holder);
            }
        }
    }

    public void sendEvent(int flags, ListenerEvent event) {
        // The event is staged and then flushed at once. Called from inside a running event, it
        // only queues behind the current one.
        enqueueEvent(flags, event);
        flushEvents();
    }
}
