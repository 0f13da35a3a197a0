// Stands in for Media3's LoadEventInfo: what a finished load reports.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class LoadEvent {
    public long taskId;
    public DataSpecInfo spec;
    public Uri uri;
    public Map headers;
    public long elapsedMs;
    public long durationMs;
    public long bytesLoaded;
}
