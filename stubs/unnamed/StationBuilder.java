// Stands in for Media3's MediaMetadata.Builder, for the fields the browse tree sets.
package unnamed;

public final class StationBuilder {
    public CharSequence title;
    public boolean isBrowsable;
    public boolean isPlayable;
    public int mediaType;

    public TrackMetadata build() {
        TrackMetadata metadata = new TrackMetadata();
        metadata.title = title;
        metadata.isBrowsable = isBrowsable;
        metadata.isPlayable = isPlayable;
        metadata.mediaType = mediaType;
        return metadata;
    }
}
