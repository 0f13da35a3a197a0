// Stands in for Guava's ImmutableList: a read-only list over an array, whose sub-lists share that array.
package unnamed;

import com.google.common.base.Preconditions;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public class CollectionDefaults extends AbstractList implements RandomAccess {
    // The elements; a view leaves it null and reads its source's array.
    public Object[] array;

    /** ImmutableList.of(): the empty list. */
    public static final CollectionDefaults DEFAULT = copyOf(java.util.Collections.emptyList());

    // A list that is not a view of a larger array is shared, not copied.
    public static CollectionDefaults copyOf(Collection items) {
        if (items instanceof CollectionDefaults && !((CollectionDefaults) items).isPartialView()) {
            return (CollectionDefaults) items;
        }
        CollectionDefaults list = new CollectionDefaults();
        list.array = items.toArray();
        return list;
    }

    public Object[] internalArray() {
        return array;
    }

    public int startIndex() {
        return 0;
    }

    public int endIndex() {
        return array.length;
    }

    public boolean isPartialView() {
        return false;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, array.length);
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOfRange(internalArray(), startIndex(), endIndex());
    }

    @Override
    public CollectionDefaults subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }
}
