// Stands in for the support library's MediaMetadataCompat: metadata kept in a Bundle.
package android.support.v4.media;

import android.os.Bundle;

public final class MediaMetadataCompat {
    public Bundle mBundle;
}
