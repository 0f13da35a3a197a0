// Stands in for Compose's Size: width and height packed in a long, width in the high 32 bits.
package unnamed;

public final class PackedSize {
    public static float minDimension(long packed) {
        return Math.min(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
    }

    /** A boxed size: width in the high 32 bits, height in the low, as ints. */
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
