// Stands in for the pointer input node's layout coordinates: its size.
package unnamed;

public final class LayoutBounds {
    /** Packed IntSize: width in the high 32 bits, height in the low. */
    public long size;
}
