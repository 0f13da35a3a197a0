// Stands in for Compose UI's NodeCoordinator as bounds: the node's rectangle in the root, its size and the parent's coordinator.
package unnamed;

public final class Coordinator {
    public Coordinator parent;
    public Placement bounds = Placement.zero;
    /** Width in the high 32 bits, height in the low. */
    public long size;

    /** The bounds in the window; the root sits at the window's corner. */
    public Placement windowBounds() {
        return bounds;
    }

    /** The other coordinator's bounds relative to this one, cut by each of its parents' when clipped. */
    public Placement localBoundsOf(Coordinator other, boolean clip) {
        Placement r = other.bounds;
        for (Coordinator p = other.parent; clip && p != null; p = p.parent) {
            Placement b = p.bounds;
            r = new Placement(Math.max(r.left, b.left), Math.max(r.top, b.top), Math.min(r.right, b.right), Math.min(r.bottom, b.bottom));
        }
        return new Placement(r.left - bounds.left, r.top - bounds.top, r.right - bounds.left, r.bottom - bounds.top);
    }
}
