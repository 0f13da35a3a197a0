// Stands in for Media3's MediaMetadata: what the item and the stream say about what plays.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class TrackMetadata {
    public CharSequence title;
    public CharSequence artist;
    public Uri artworkUri;
    public boolean isBrowsable;
    public boolean isPlayable;
    /** Media3's MEDIA_TYPE_* value; 31 is a folder of radio stations. */
    public int mediaType;
    public Bundle extras;
}
