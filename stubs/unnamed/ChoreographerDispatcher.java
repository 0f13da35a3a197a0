// Stands in for Compose's AndroidUiDispatcher: batches the frame callbacks of one Choreographer
// behind a single posted callback.
package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;

public final class ChoreographerDispatcher {
    public final Choreographer choreographer;
    public final Object lock = new Object();
    public ArrayList<Choreographer.FrameCallback> frameCallbacks = new ArrayList<>();
    public boolean frameScheduled;
    public final Choreographer.FrameCallback dispatchCallback = this::dispatch;

    public ChoreographerDispatcher(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    private void dispatch(long frameTimeNanos) {
        ArrayList<Choreographer.FrameCallback> callbacks;
        synchronized (lock) {
            callbacks = frameCallbacks;
            frameCallbacks = new ArrayList<>();
            frameScheduled = false;
        }
        for (Choreographer.FrameCallback c : callbacks) c.doFrame(frameTimeNanos);
    }
}
