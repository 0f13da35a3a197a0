/*
 * Value holder for a width and a height packed into one long. Equality, hashing and toString all
 * work on that packed value, and static helpers create, compare and format packed sizes.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// width in the high 32 bits, height in the low 32 bits
public final class PixelSize {
    public long packedSize;

    @Override
    public final boolean equals(Object other) {
        long packedSize = this.packedSize;
        return other instanceof PixelSize && packedSize == ((PixelSize) other).packedSize;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedSize);
    }

    @Override
    public final String toString() {
        return PixelSize.formatSize(this.packedSize);
    }

    /**
     * The fence orders the packedSize store before the new instance is returned.
     */
    public static final PixelSize of(long packedSize) {
        PixelSize pixelSize = new PixelSize();
        pixelSize.packedSize = packedSize;
        VarHandle.storeStoreFence();
        return pixelSize;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String formatSize(long packedSize) {
        // Example: (1920L << 32) | 1080 formats as "1920 x 1080". Each half is cast to int, so a
        // half with its top bit set prints as a negative number.
        return (int) (packedSize >> 32) + " x " + (int) (packedSize & 0xffffffffL);
    }
}
