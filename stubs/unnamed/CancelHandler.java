// Stands in for the cancel handlers of the frame clocks: kind 1 takes a callback off the
// dispatcher's batch, 2 off its Choreographer, 5 takes a waiter off the latch.
package unnamed;

import android.view.Choreographer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler implements Function1<Throwable, Unit> {
    public final byte kind;
    public Object owner;
    public Object item;

    public CancelHandler(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 1) {
            FrameDispatcher d = (FrameDispatcher) owner;
            synchronized (d.lock) {
                d.frameCallbacks.remove(item);
            }
        } else if (kind == 2) {
            ((Choreographer) ((FrameAwaiter) owner).getTarget()).removeFrameCallback((Choreographer.FrameCallback) item);
        } else {
            Latch latch = (Latch) owner;
            synchronized (latch.lock) {
                latch.waiters.remove(item);
            }
        }
        return Unit.INSTANCE;
    }
}
