// Stands in for Media3's DataSpec as a load reports it: the uri asked for.
package unnamed;

import android.net.Uri;

public final class DataSpecInfo {
    public final Uri uri;

    public DataSpecInfo(Uri uri) {
        this.uri = uri;
    }
}
