// Stands in for Compose's LayoutCoordinates: a layout's bounds in the window.
package unnamed;

public final class Coordinates {
    public final FloatRect bounds;

    public Coordinates(FloatRect bounds) {
        this.bounds = bounds;
    }

    /** The other layout's bounds relative to this one, clipped to this one when asked. */
    public FloatRect boundsOf(Coordinates other, boolean clip) {
        FloatRect o = other.bounds;
        float l = o.left - bounds.left, t = o.top - bounds.top, r = o.right - bounds.left, b = o.bottom - bounds.top;
        if (!clip) return new FloatRect(l, t, r, b);
        float w = bounds.right - bounds.left, h = bounds.bottom - bounds.top;
        return new FloatRect(Math.max(l, 0f), Math.max(t, 0f), Math.max(Math.min(r, w), 0f), Math.max(Math.min(b, h), 0f));
    }
}
