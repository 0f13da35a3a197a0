// Stands in for Compose UI's RectManager: the owner's rects of placed nodes and the requests on them.
package unnamed;

/**
 * Keeps the rect requests. The stand-in places no node, so the store holds no rect and a flush
 * has no changed rect to report.
 */
public final class RectManager {
    public final RequestTable table = new RequestTable();
    public final LayoutStore store = new LayoutStore();
    /** Requests or rects changed since the last flush. */
    public boolean dirty;

    /** Where the placed node's entry starts in the store's data. */
    public int indexOf(Theme node) {
        return node.index * 3;
    }

    public void flush() {
        dirty = false;
    }
}
