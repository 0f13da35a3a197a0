// Stands in for Media3's MediaSourceEventListener: what a media source tells about its loads.
package unnamed;

import java.io.IOException;

public interface SourceListener {
    void onLoadCompleted(LoadEvent event, int dataType);

    void onLoadError(LoadEvent event, int dataType, IOException error, boolean wasCanceled);
}
