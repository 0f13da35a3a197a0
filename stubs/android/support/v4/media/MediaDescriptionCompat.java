// Stands in for the support library's MediaDescriptionCompat.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import unnamed.ParcelCreatorByType;

/**
 * Fields are public here; the library keeps them private behind getters.
 */
public final class MediaDescriptionCompat {
    public static final Parcelable.Creator<MediaDescriptionCompat> CREATOR = new ParcelCreatorByType((byte) 8);

    public String mMediaId;
    public CharSequence mTitle;
    public CharSequence mSubtitle;
    public CharSequence mDescription;
    public Bitmap mIcon;
    public Uri mIconUri;
    public Bundle mExtras;
    public Uri mMediaUri;
    public MediaDescription mDescriptionFwk;
}
