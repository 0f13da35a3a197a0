// Stands in for androidx.collection's MutableObjectIntMap as the derived-state read recorder keeps each state's depth.
package unnamed;

import java.util.Arrays;

public final class Snapshot {
    public Object[] keys = new Object[8];
    /** The value of the key at the same index. */
    public int[] values = new int[8];
    public int size;

    /** The key's index, or -1 when absent. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (keys[i].equals(key)) return i;
        }
        return -1;
    }

    public void set(int value, Object key) {
        int i = indexOf(key);
        if (i < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            i = size++;
            keys[i] = key;
        }
        values[i] = value;
    }
}
