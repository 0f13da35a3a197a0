// Stands in for Guava's LinkedListMultimap: key-value entries in the order they were put, keys repeating.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class ValueMap {
    public final ArrayList<Map.Entry> entries = new ArrayList<>();
    public int size;

    public void put(Object key, Object value) {
        entries.add(new AbstractMap.SimpleEntry(key, value));
        size++;
    }

    public boolean containsValue(Object value) {
        for (Map.Entry entry : entries) {
            if (Objects.equals(entry.getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        entries.clear();
        size = 0;
    }
}
