// Stands in for Media3's legacy MediaBrowserCompat.MediaItem copy: flags and a description.
package unnamed;

public final class PositionedItem {
    public int position;
    public MediaDescriptionHolder item;
}
