// Stands in for Guava's ObjectCountHashMap: element counts in parallel key and count arrays, in insertion order.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectCountMap {
    public Object[] keys = new Object[4];
    public int[] counts = new int[4];
    public int size;

    public void ensureCapacity(int capacity) {
        if (capacity > keys.length) {
            keys = Arrays.copyOf(keys, capacity);
            counts = Arrays.copyOf(counts, capacity);
        }
    }

    public int countOf(Object key) {
        int i = indexOf(key);
        return i < 0 ? 0 : counts[i];
    }

    // Sets key's count, adding key at the end when it is new; returns the count it replaced.
    public int put(int count, Object key) {
        int i = indexOf(key);
        if (i >= 0) {
            int old = counts[i];
            counts[i] = count;
            return old;
        }
        if (size == keys.length) {
            ensureCapacity(size * 2 + 1);
        }
        keys[size] = key;
        counts[size++] = count;
        return 0;
    }

    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }
}
