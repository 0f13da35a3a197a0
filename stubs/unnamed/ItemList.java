// Stands in for AndroidX collection's MutableObjectIntMap as the items holder keeps its items: each key with a count, in the order added.
package unnamed;

import java.util.LinkedHashMap;

public final class ItemList {
    public final LinkedHashMap<Object, Integer> counts = new LinkedHashMap<>();

    public void clear() {
        counts.clear();
    }
}
