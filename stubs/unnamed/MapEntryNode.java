// Stands in for the link of kotlinx.collections.immutable's ordered set: the previous key (key) and the next key (value).
package unnamed;

public final class MapEntryNode {
    public final Object key;
    public final Object value;

    public MapEntryNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
