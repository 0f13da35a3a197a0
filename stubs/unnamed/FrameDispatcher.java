// Stands in for Compose's AndroidUiDispatcher: the main thread's dispatcher and its frame clock.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs tasks through the handler, and batches the frame callbacks of its Choreographer behind a
 * single posted callback.
 */
public final class FrameDispatcher extends CoroutineDispatcher {
    /** The main thread's dispatcher plus its frame clock, made on first use. */
    public static final Lazy MAIN = LazyKt.lazy(new DefaultValueProvider((byte) 11));

    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    public ArrayList<Choreographer.FrameCallback> frameCallbacks = new ArrayList<>();
    public boolean frameScheduled;
    public final Choreographer.FrameCallback dispatchCallback = this::dispatchFrame;
    /** The frame clock that waits for this dispatcher's Choreographer. */
    public final FrameAwaiter frameClock = new FrameAwaiter((byte) 0);

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        frameClock.setTarget(choreographer);
        frameClock.setOwner(this);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    private void dispatchFrame(long frameTimeNanos) {
        ArrayList<Choreographer.FrameCallback> callbacks;
        synchronized (lock) {
            callbacks = frameCallbacks;
            frameCallbacks = new ArrayList<>();
            frameScheduled = false;
        }
        for (Choreographer.FrameCallback c : callbacks) c.doFrame(frameTimeNanos);
    }
}
