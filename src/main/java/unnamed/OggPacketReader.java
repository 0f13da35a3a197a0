/*
 * Reassembles Ogg packets into packetBuffer from pages read off an InputSource. readPacket reads
 * page headers on demand and uses readLacingSum to total the lacing values that make up each
 * packet. segmentIndex carries the position within the current page between calls, and a negative
 * value means a new page must be read. packetComplete makes the next call clear the buffer before
 * it reads.
 */
package unnamed;

import java.io.EOFException;

public final class OggPacketReader {
    public PageHeader page;
    public ParsableByteArray packetBuffer;
    public boolean packetComplete;
    public int segmentIndex;
    public int lacingRead;

    /**
     * Sums lacing values from segment i until a value below 255 or the end of the page, leaving
     * the count consumed in lacingRead, so laces 255, 255, 10 give 520 over 3 segments. A run cut
     * off by the page end returns its partial sum, and the packet continues on the next page.
     */
    public final int readLacingSum(int i) {
        this.lacingRead = 0;
        int length = 0;
        int lacingValue;
        do {
            int read = this.lacingRead;
            if (i + read >= this.page.segmentCount) {
                return length;
            }
            int[] lacing = this.page.laces;
            this.lacingRead = read + 1;
            lacingValue = lacing[i + read];
            length += lacingValue;
        } while (lacingValue == 255);
        return length;
    }

    public final boolean readPacket(InputSource input) throws RequestException {
        PageHeader header = this.page;
        ParsableByteArray packet = this.packetBuffer;
        Assertions.checkState(input != null);
        if (this.packetComplete) {
            this.packetComplete = false;
            packet.reset(0);
        }
        while (!this.packetComplete) {
            int segment = this.segmentIndex;
            if (segment < 0) {
                if (!header.seekToNext(input, -1L) || !header.read(input, true)) {
                    return false;
                }
                int bytesToSkip = header.headerSize;
                // A packet continued from the previous page is skipped while nothing is buffered
                if ((header.typeFlags & 1) == 1 && packet.limit == 0) {
                    bytesToSkip += readLacingSum(0);
                    segment = this.lacingRead;
                } else {
                    segment = 0;
                }
                try {
                    input.skipFully(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                this.segmentIndex = segment;
            }
            int size = readLacingSum(segment);
            int next = this.segmentIndex + this.lacingRead;
            if (size > 0) {
                packet.ensureCapacity(packet.limit + size);
                try {
                    input.readFully(packet.data, packet.limit, size);
                } catch (EOFException e) {
                    return false;
                }
                packet.setLimit(packet.limit + size);
                // A packet ends on a lace below 255; a last lace of 255 leaves packetComplete
                // false, so the loop keeps appending data.
                this.packetComplete = header.laces[next - 1] != 255;
            }
            // After the page's last segment, -1 makes the next pass read a fresh page header.
            if (next == header.segmentCount) {
                next = -1;
            }
            this.segmentIndex = next;
        }
        return true;
    }
}
