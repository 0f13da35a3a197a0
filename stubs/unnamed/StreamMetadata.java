// Stands in for Media3's Metadata: the entries read from a stream, such as ICY titles.
package unnamed;

public final class StreamMetadata {
    public final MetadataEntry[] entries;

    public StreamMetadata(MetadataEntry[] entries) {
        this.entries = entries;
    }
}
