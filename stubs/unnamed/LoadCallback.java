// Stands in for Media3's Loader.Callback: what a loader tells about a load it ran.
package unnamed;

import java.io.IOException;

public interface LoadCallback {
    void onLoadCanceled(Loadable item, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadCompleted(Loadable item, long elapsedRealtimeMs, long loadDurationMs);

    LoadDecision onLoadError(Loadable item, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
