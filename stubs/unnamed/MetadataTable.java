// Stands in for emoji2's MetadataList: a flatbuffers table over the font's emoji metadata.
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataTable {
    public ByteBuffer buffer;
    public int tablePosition;
    public int vtablePosition;
    public int vtableSize;
}
