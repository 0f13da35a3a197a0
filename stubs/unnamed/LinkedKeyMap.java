// Stands in for kotlinx.collections.immutable's PersistentHashMap: its root node and size; put gives a new map.
package unnamed;

import java.util.HashMap;

public final class LinkedKeyMap {
    public static final LinkedKeyMap EMPTY = new LinkedKeyMap(new PersistentMapOperator(new HashMap<>()), 0);

    public final PersistentMapOperator root;
    public final int size;

    public LinkedKeyMap(PersistentMapOperator root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.entries.get(key);
    }

    public LinkedKeyMap put(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(root.entries);
        copy.put(key, value);
        return new LinkedKeyMap(new PersistentMapOperator(copy), copy.size());
    }
}
