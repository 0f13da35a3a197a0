// Stands in for Media3's FlagSet: a set of int flags, in the order they were added.
package unnamed;

import android.util.SparseBooleanArray;

public final class IntFlagSet {
    public SparseBooleanArray flags;

    /** The flag at index (0 to size - 1). */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
