// Stands in for Media3's MediaItem.LocalConfiguration: the uri to load and how.
package unnamed;

import android.net.Uri;

public final class ItemConfig {
    public final Uri uri;
    /** Null lets the player infer the type from the uri. */
    public final String mimeType;
    public final String cacheKey;
    /** How long a still image shows; -9223372036854775807 (unset) for other media. */
    public final long imageDurationMs;

    public ItemConfig(Uri uri, String mimeType, String cacheKey, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.cacheKey = cacheKey;
        this.imageDurationMs = imageDurationMs;
    }
}
