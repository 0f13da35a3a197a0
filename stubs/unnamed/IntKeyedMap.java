// Stands in for androidx.collection's MutableIntObjectMap: int keys and their values in open-addressed arrays.
package unnamed;

import java.util.Arrays;

public final class IntKeyedMap {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    private int size;

    public Object get(int key) {
        for (int i = slot(key); values[i] != null; i = (i + 1) & (keys.length - 1)) {
            if (keys[i] == key) {
                return values[i];
            }
        }
        return null;
    }

    /** The slot that holds key, or the free slot the caller fills with key and its value (a null value marks a free slot). */
    public int indexFor(int key) {
        if ((size + 1) * 2 > keys.length) {
            int[] oldKeys = keys;
            Object[] oldValues = values;
            keys = new int[oldKeys.length * 2];
            values = new Object[oldKeys.length * 2];
            for (int i = 0; i < oldKeys.length; i++) {
                if (oldValues[i] != null) {
                    int j = free(oldKeys[i]);
                    keys[j] = oldKeys[i];
                    values[j] = oldValues[i];
                }
            }
        }
        int i = free(key);
        if (values[i] == null) {
            size++;
        }
        return i;
    }

    private int free(int key) {
        int i = slot(key);
        while (values[i] != null && keys[i] != key) {
            i = (i + 1) & (keys.length - 1);
        }
        return i;
    }

    private int slot(int key) {
        return (key * 0x9E3779B9 >>> 16) & (keys.length - 1);
    }
}
