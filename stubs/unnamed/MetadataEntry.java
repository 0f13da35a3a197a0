// Stands in for Media3's Metadata.Entry; an entry's toString is its raw text (for ICY, "StreamTitle='...';").
package unnamed;

public interface MetadataEntry {
}
