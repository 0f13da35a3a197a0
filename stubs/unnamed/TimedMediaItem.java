// Stands in for Media3's legacy MediaSessionCompat.QueueItem copy: a description and its queue id.
package unnamed;

public final class TimedMediaItem {
    public MediaDescriptionHolder description;
    public long timestamp;
}
