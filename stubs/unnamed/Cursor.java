// Stands in for Compose foundation's lazy item content cache entry: the item's key and its last known index.
package unnamed;

public final class Cursor {
    public int index;
    public Object key;
}
