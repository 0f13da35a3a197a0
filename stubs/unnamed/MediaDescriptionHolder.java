// Stands in for Media3's legacy MediaDescriptionCompat copy: a media item's description.
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

public final class MediaDescriptionHolder {
    public static final Parcelable.Creator<MediaDescriptionHolder> CREATOR = new ParcelCreatorByType((byte) 7);

    /**
     * These fields are public and writable here, while the library class keeps them private and
     * read through getters.
     */
    public String mediaId;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public Bitmap icon;
    public Uri iconUri;
    public Bundle extras;
    public Uri mediaUri;
    public MediaDescription platformDescription;
}
