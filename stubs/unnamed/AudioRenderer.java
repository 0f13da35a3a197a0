// Stands in for Media3's audio renderer as the sink's callbacks reach it: its event dispatcher and wakeup listener.
package unnamed;

import android.os.Handler;
import java.util.function.IntConsumer;

public final class AudioRenderer extends BaseRenderer {
    public Events eventDispatcher;
    public WakeupListener wakeupListener;

    /** Media3's AudioRendererEventListener.EventDispatcher: events posted on the handler reach the listener by kind. */
    public static final class Events {
        public Handler handler;
        public IntConsumer listener;
    }

    public interface WakeupListener {
        void onWakeup();
    }
}
