/*
 * Presents one key's values in a multimap as a List backed by a delegate list. Each insertion and
 * removal keeps root.totalSize in step, and the key's entry is registered or dropped as the list
 * becomes non-empty or empty. Most operations call the inherited refresh before touching the
 * delegate. Sublists share the root, the key and the top ancestor, and use a random-access wrapper
 * when the delegate's sublist supports random access.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends MappedCollection implements List {

    public final MultimapBase root;

    public WrappedList(MultimapBase root, Object key, List delegateList, MappedCollection parent) {
        super(root, key, delegateList, parent);
        this.root = root;
    }

    @Override
    public final void add(int i, Object value) {
        refresh();
        // Emptiness is checked before inserting, so addToMap runs only when the first value
        // arrives.
        boolean empty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, value);
        this.root.totalSize++;
        if (empty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        // An empty collection returns false at once and leaves every count untouched.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            // Growth is measured as the change in size rather than collection.size(), so totalSize
            // counts exactly what the delegate accepted.
            int added = this.delegate.size() - size;
            this.root.totalSize += added;
            if (size == 0) {
                addToMap();
            }
        }
        return addAll;
    }

    @Override
    public final Object get(int i) {
        refresh();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int indexOf(Object value) {
        refresh();
        return ((List) this.delegate).indexOf(value);
    }

    @Override
    public final int lastIndexOf(Object value) {
        refresh();
        return ((List) this.delegate).lastIndexOf(value);
    }

    @Override
    public final ListIterator listIterator() {
        refresh();
        return new WrappedIterator(this);
    }

    @Override
    public final ListIterator listIterator(int position) {
        refresh();
        // The iterator records this list and the delegate it was built over before the fence
        // publishes those fields.
        WrappedIterator iteratorWrapper = new WrappedIterator((byte) 2);
        iteratorWrapper.list = this;
        ListIterator iterator = ((List) this.delegate).listIterator(position);
        iteratorWrapper.owner = this;
        iteratorWrapper.expectedDelegate = this.delegate;
        iteratorWrapper.delegateIterator = iterator;
        VarHandle.storeStoreFence();
        return iteratorWrapper;
    }

    @Override
    public final Object remove(int i) {
        refresh();
        Object removed = ((List) this.delegate).remove(i);
        // Each removal lowers totalSize by one, and removeIfEmpty drops the key once its last
        // value is gone.
        this.root.totalSize--;
        removeIfEmpty();
        return removed;
    }

    @Override
    public final Object set(int i, Object value) {
        refresh();
        // Replacing an element leaves both this size and totalSize unchanged, so no bookkeeping
        // follows.
        return ((List) this.delegate).set(i, value);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refresh();
        List sub = ((List) this.delegate).subList(fromIndex, toIndex);
        // Nested sublists point at the outermost list, so every level shares one ancestor.
        MappedCollection parent = this.ancestor;
        if (parent == null) {
            parent = this;
        }
        Object key = this.key;

        if (sub instanceof RandomAccess) {
            return new RandomAccessWrapper(this.root, key, sub, parent);
        } else {
            return new WrappedList(this.root, key, sub, parent);
        }
    }
}
