// Stands in for Media3's StatsDataSource: the last uri and headers a load got, and the bytes it read.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class CountingSource {
    public Uri lastUri;
    public Map lastHeaders;
    public long bytesRead;
}
