// Stands in for Media3's DashMediaSource as its UTC-timing load reaches it: keeps the server clock offset and the last error.
package unnamed;

import java.io.IOException;

public final class ManifestLoader {
    public final EventDispatcher events = new EventDispatcher();
    /** Media3's LoadErrorHandlingPolicy; read only to check that one is set. */
    public Object policy = new Object();
    /** Server time minus device time, in milliseconds. */
    public long timeOffsetMs;
    public IOException error;
    /** How many times the manifest was processed again; the stand-in has no manifest to rebuild. */
    public int refreshCount;

    public void refresh(boolean scheduleRefresh) {
        refreshCount++;
    }

    public void onError(IOException error) {
        this.error = error;
    }

    /** The stand-in loads nothing else, so a cancelled timing load leaves nothing to undo. */
    public void onCanceled(ManifestLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
    }
}
