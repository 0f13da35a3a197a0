// Stands in for Compose UI's Rect as the node and cursor helpers give it: left, top, right, bottom in pixels.
package unnamed;

public final class Placement {
    public static final Placement zero = new Placement(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Placement(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Rect.copy(left, right): bits 2 and 8 of defaults keep top and bottom (the only form called). */
    public static Placement copy(Placement rect, float left, float right, int defaults) {
        return new Placement(left, rect.top, right, rect.bottom);
    }
}
