// Stands in for Media3's MediaSourceEventListener.EventDispatcher: passes a source's load events to its listeners.
package unnamed;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calls each listener directly on the calling thread, unlike Media3, which posts every call to
 * that listener's handler.
 */
public final class EventDispatcher {
    public final CopyOnWriteArrayList<SourceListener> listeners = new CopyOnWriteArrayList<>();

    public void loadCompleted(LoadEvent event, int dataType) {
        for (SourceListener listener : listeners) {
            listener.onLoadCompleted(event, dataType);
        }
    }

    public void loadError(LoadEvent event, int dataType, IOException error, boolean wasCanceled) {
        for (SourceListener listener : listeners) {
            listener.onLoadError(event, dataType, error, wasCanceled);
        }
    }
}
