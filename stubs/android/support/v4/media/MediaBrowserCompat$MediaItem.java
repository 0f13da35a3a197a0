// Stands in for the support library's MediaBrowserCompat.MediaItem: flags and a description.
package android.support.v4.media;

public final class MediaBrowserCompat$MediaItem {
    public int mFlags;
    public MediaDescriptionCompat mDescription;
}
