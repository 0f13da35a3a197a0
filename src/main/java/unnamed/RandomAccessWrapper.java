package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Marks the wrapped list as fast for indexed access; everything else is in WrappedList.
 */
public final class RandomAccessWrapper extends WrappedList implements RandomAccess {
    public RandomAccessWrapper(MultimapBase path, Object key, List list, MappedCollection policy) {
        super(path, key, list, policy);
    }
}
