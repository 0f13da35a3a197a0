// Stands in for Media3 OggPageHeader: finds the next Ogg page and reads its header and lacing values.
package unnamed;

import java.io.EOFException;

public final class PageHeader {
    public final ParsableByteArray scratch = new ParsableByteArray(27);
    public final int[] laces = new int[255];
    public int typeFlags;
    public int segmentCount;
    public int headerSize;

    /** Skips to the next "OggS", scanning at most limit bytes (-1: no limit); false at the end. */
    public boolean seekToNext(InputSource input, long limit) {
        byte[] pattern = scratch.data;
        try {
            for (long skipped = 0; limit == -1 || skipped <= limit; skipped++) {
                input.resetPeek();
                if (input.peek(pattern, 0, 4) < 4) {
                    return false;
                }
                input.resetPeek();
                if (pattern[0] == 'O' && pattern[1] == 'g' && pattern[2] == 'g' && pattern[3] == 'S') {
                    return true;
                }
                input.skipFully(1);
            }
        } catch (EOFException e) {
            return false;
        }
        return false;
    }

    /**
     * Peeks the page header at the read position. False at the end of the input, or on a bad
     * header when quiet; else a bad header throws.
     */
    public boolean read(InputSource input, boolean quiet) throws RequestException {
        ParsableByteArray header = scratch;
        header.reset(27);
        input.resetPeek();
        if (input.peek(header.data, 0, 27) < 27) {
            return false;
        }
        // "OggS", then stream structure version 0
        if (header.readUnsignedShort() != 0x4F67 || header.readUnsignedShort() != 0x6753 || header.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw new RequestException("not an Ogg page header");
        }
        typeFlags = header.readUnsignedByte();
        // granule position, serial number, page sequence number and checksum
        header.skipBytes(20);
        segmentCount = header.readUnsignedByte();
        headerSize = 27 + segmentCount;
        byte[] lacing = new byte[segmentCount];
        if (input.peek(lacing, 0, segmentCount) < segmentCount && segmentCount > 0) {
            return false;
        }
        for (int i = 0; i < segmentCount; i++) {
            laces[i] = lacing[i] & 0xFF;
        }
        return true;
    }
}
