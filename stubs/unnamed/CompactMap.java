// Stands in for Guava's CompactHashMap: entries in parallel key and value arrays while few, then in an ordinary map.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class CompactMap {
    // Past this many entries the arrays' linear search gives way to a hash map.
    static final int MAX_COMPACT = 16;

    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;
    // Holds the entries once they outgrow the arrays; null until then.
    public Map map;

    public Map getMap() {
        return map;
    }

    public int size() {
        return map != null ? map.size() : size;
    }

    public void put(Object key, Object value) {
        if (map != null) {
            map.put(key, value);
            return;
        }
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                values[i] = value;
                return;
            }
        }
        if (size == MAX_COMPACT) {
            map = new LinkedHashMap();
            for (int i = 0; i < size; i++) {
                map.put(keys[i], values[i]);
            }
            map.put(key, value);
            return;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
    }

    public void removeAt(int index) {
        size--;
        System.arraycopy(keys, index + 1, keys, index, size - index);
        System.arraycopy(values, index + 1, values, index, size - index);
        keys[size] = null;
        values[size] = null;
    }

    public void clear() {
        if (map != null) {
            map.clear();
        }
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        size = 0;
    }
}
