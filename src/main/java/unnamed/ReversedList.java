package unnamed;

import java.util.AbstractList;
import java.util.List;

/** Kind 1: a read-only view of the source list, last element first. */
public final class ReversedList<E> extends AbstractList<E> {
    public final byte kind;
    public List<E> source;

    public ReversedList(byte kind) {
        this.kind = kind;
    }

    @Override
    public E get(int index) {
        return source.get(source.size() - 1 - index);
    }

    @Override
    public int size() {
        return source.size();
    }
}
