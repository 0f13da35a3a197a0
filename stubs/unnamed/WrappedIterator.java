// Stands in for Guava's AbstractMapBasedMultimap.WrappedIterator and WrappedListIterator: walks one key's values, keeping the multimap's count and key entry right.
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WrappedIterator implements ListIterator {
    public MappedCollection owner;
    // Set for the list form, whose add can make the key's first value.
    public WrappedList list;
    public Collection expectedDelegate;
    public Iterator delegateIterator;

    // The caller sets the fields.
    public WrappedIterator(byte unused) {
    }

    public WrappedIterator(WrappedList list) {
        this.list = list;
        this.owner = list;
        this.expectedDelegate = list.delegate;
        this.delegateIterator = ((List) list.delegate).listIterator();
    }

    // The view's collection must still be the one this iterator walks.
    private void check() {
        owner.refresh();
        if (owner.delegate != expectedDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    private ListIterator listIterator() {
        check();
        return (ListIterator) delegateIterator;
    }

    @Override
    public boolean hasNext() {
        check();
        return delegateIterator.hasNext();
    }

    @Override
    public Object next() {
        check();
        return delegateIterator.next();
    }

    @Override
    public void remove() {
        delegateIterator.remove();
        owner.multimap.totalSize--;
        owner.removeIfEmpty();
    }

    @Override
    public boolean hasPrevious() {
        return listIterator().hasPrevious();
    }

    @Override
    public Object previous() {
        return listIterator().previous();
    }

    @Override
    public int nextIndex() {
        return listIterator().nextIndex();
    }

    @Override
    public int previousIndex() {
        return listIterator().previousIndex();
    }

    @Override
    public void set(Object value) {
        listIterator().set(value);
    }

    @Override
    public void add(Object value) {
        boolean wasEmpty = list.isEmpty();
        listIterator().add(value);
        owner.multimap.totalSize++;
        if (wasEmpty) {
            list.addToMap();
        }
    }
}
