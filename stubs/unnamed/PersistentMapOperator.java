// Stands in for kotlinx.collections.immutable's hash trie node: an immutable map that gives a new node on each change.
package unnamed;

import java.util.HashMap;

public final class PersistentMapOperator {
    final HashMap<Object, Object> entries;

    PersistentMapOperator(HashMap<Object, Object> entries) {
        this.entries = entries;
    }

    /** The node without key: this node where the key is absent, null where nothing is left. */
    public PersistentMapOperator remove(int hash, int shift, Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return copy.isEmpty() ? null : new PersistentMapOperator(copy);
    }
}
