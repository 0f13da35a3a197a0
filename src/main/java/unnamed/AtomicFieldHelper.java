/*
 * Implements the AtomicHelper operations on WaiterNode and PendingResult fields through reflective
 * field updaters. setNext and setThread use lazySet, an ordered write that other threads may see
 * later. The three compareAndSet methods replace a reference only if it still equals the expected
 * one, and they report whether the swap happened.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldHelper extends AtomicHelper
{
    /**
     * None of the five updaters is assigned here. Each one must be set before its method runs, or
     * that call throws NullPointerException.
     */
    public AtomicReferenceFieldUpdater nextUpdater;
    public AtomicReferenceFieldUpdater valueUpdater;
    public AtomicReferenceFieldUpdater stateUpdater;
    public AtomicReferenceFieldUpdater threadUpdater;
    public AtomicReferenceFieldUpdater prevUpdater;

    @Override
    public final void setNext(WaiterNode node, WaiterNode next) {
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(WaiterNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean compareAndSetState(PendingResult future, ListenerNode expect, ListenerNode update) {
        return this.stateUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean compareAndSetValue(PendingResult future, Object expect, Object update) {
        return this.valueUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean compareAndSetPrev(PendingResult future, WaiterNode expect, WaiterNode update) {
        return this.prevUpdater.compareAndSet(future, expect, update);
    }
}
