// Stands in for Compose foundation's PressGestureScopeImpl: whether the current press was released or cancelled.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProgressReporter {
    /** 0 while pressed, 1 released, 2 cancelled. */
    public byte state;

    /** The pointer scope the presses come from, where one is given. */
    public PointerInputScope scope;

    public ProgressReporter() {
    }

    public ProgressReporter(PointerInputScope scope) {
        this.scope = scope;
    }

    public void reset() {
        state = 0;
    }

    /** reset as the suspend call that the launched reset lambda (DelegatingContinuation2) makes; it never suspends. */
    public Object e(Continuation<?> continuation) {
        reset();
        return Unit.INSTANCE;
    }

    public void release() {
        state = 1;
    }

    public void cancel() {
        state = 2;
    }
}
