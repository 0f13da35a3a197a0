// Stands in for Kotlin's EmptyList (hh0.j).
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class hh0 extends AbstractList<Object> implements RandomAccess {
    public static final hh0 j = new hh0();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
