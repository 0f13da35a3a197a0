/*
 * Holds an owner, a priority byte and an enabled flag, together with a listener list and a
 * copy-on-write callback list. A LifecycleBehavior owner gets priority 0 and starts disabled. A
 * HostActivity owner gets priority 1 and starts enabled. Both constructors delegate to the boolean
 * constructor, which creates both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Dispatcher {
    public byte priority;
    public Object owner;
    public final ArrayList listeners;
    public boolean enabled;
    /**
     * Iterating a CopyOnWriteArrayList works on a snapshot, so the list can be changed while it is
     * being walked.
     */
    public final CopyOnWriteArrayList callbacks;

    private final void clearAll() {
    }

    private final void removeListener(ListenerEntry entry) {
    }

    private final void unregister(ListenerEntry entry) {
    }

    public final void dispatchPending() {
    }

    public final void addListener(ListenerEntry entry) {
    }

    public final void register(ListenerEntry entry) {
    }

    public Dispatcher(LifecycleBehavior lifecycleBehavior) {
        // Delegation has to come first in Java, so priority and owner are set only after the lists
        // exist.
        this(false);
        this.priority = (byte) 0;
        this.owner = lifecycleBehavior;
    }

    public Dispatcher(HostActivity activity) {
        this(true);
        this.priority = (byte) 1;
        this.owner = activity;
    }

    public Dispatcher(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new ArrayList();
        this.callbacks = new CopyOnWriteArrayList();
    }
}
