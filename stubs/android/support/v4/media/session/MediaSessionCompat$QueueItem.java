// Stands in for the support library's MediaSessionCompat.QueueItem: a description and its queue id.
package android.support.v4.media.session;

import android.support.v4.media.MediaDescriptionCompat;

public final class MediaSessionCompat$QueueItem {
    public MediaDescriptionCompat mDescription;
    public long mId;
}
