/*
 * Read-only window of length elements starting offset positions into a source list. It shares the
 * source's backing array and shifts start and end indices by the offset. get and subList check
 * positions against its own length, then map them into source coordinates, so nested sublists are
 * cut from the source directly. With source start 2, offset 3 and length 4, startIndex is 5 and
 * endIndex 9, and get(0) reads source.get(3).
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends CollectionDefaults {
    public final CollectionDefaults source;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(CollectionDefaults collectionDefaults, int offset, int length) {
        this.source = collectionDefaults;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object[] internalArray() {
        return source.internalArray();
    }

    @Override
    public int endIndex() {
        return source.startIndex() + offset + length;
    }

    @Override
    public int startIndex() {
        return source.startIndex() + offset;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, length);
        return source.get(index + offset);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public CollectionDefaults subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, length);
        return source.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public int size() {
        return length;
    }

}
