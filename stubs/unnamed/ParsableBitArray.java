// Stands in for Media3 ParsableBitArray: reads bit fields, most significant bit first, from a byte array.
package unnamed;

public final class ParsableBitArray {
    public byte[] data;
    public final int byteLimit;
    public int bitPosition;

    public ParsableBitArray(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    /** Moves to the given bit. */
    public void setPosition(int position) {
        bitPosition = position;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            int bit = data[bitPosition >> 3] >> (7 - (bitPosition & 7)) & 1;
            value = value << 1 | bit;
        }
        return value;
    }
}
