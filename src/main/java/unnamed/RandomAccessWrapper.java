package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Marks the wrapped list as fast for indexed access; everything else is in BaseWrapper.
 */
public final class RandomAccessWrapper extends BaseWrapper implements RandomAccess {
    public RandomAccessWrapper(Owner path, Object key, List list, Policy policy) {
        super(path, key, list, policy);
    }
}
