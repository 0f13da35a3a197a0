// Stands in for a Media3 HLS rendition: a stream with its own URI.
package unnamed;

import android.net.Uri;

public final class Rendition {
    public Uri uri;
}
