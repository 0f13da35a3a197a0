// Stands in for Compose's Rect: a rectangle of float edges.
package unnamed;

public final class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Packed Size: width in the high 32 bits, height in the low, as float bits. */
    public long getSize() {
        return PackedOffset.pack(right - left, bottom - top);
    }
}
