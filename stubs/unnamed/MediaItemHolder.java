// Stands in for Media3 ProgressiveMediaExtractor.Factory as built from an extractors factory (reader).
package unnamed;

public final class MediaItemHolder {
    public Object reader;
}
