// Stands in for Media3's MediaItem: an id, where to load it from, live settings and metadata.
package unnamed;

public final class MediaItem {
    public final String id;
    /** Null for a browsable folder, which has nothing to load. */
    public final ItemConfig localConfig;
    public final LiveSettings liveConfig;
    public final TrackMetadata metadata;
    /** What a controller asked with (its voice search). */
    public final Policy details;

    public MediaItem(String id, ItemConfig localConfig, LiveSettings liveConfig, TrackMetadata metadata) {
        this.id = id;
        this.localConfig = localConfig;
        this.liveConfig = liveConfig;
        this.metadata = metadata;
        this.details = Policy.DEFAULT;
    }

    /** A built item: the stand-in player plays streams whole, so the clipping is not kept. */
    public MediaItem(String id, ClippingProperties clipping, ItemConfig localConfig, LiveSettings liveConfig, TrackMetadata metadata, Policy details) {
        this.id = id;
        this.localConfig = localConfig;
        this.liveConfig = liveConfig;
        this.metadata = metadata;
        this.details = details;
    }
}
