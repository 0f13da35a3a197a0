// Stands in for Guava's AbstractMapBasedMultimap.WrappedCollection: one key's values, writing changes through to the multimap.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Follows Guava's WrappedCollection in refresh, add, remove and clear, but keeps Object's identity
 * equals and hashCode, unlike Guava, whose wrapped collection compares and hashes the key's
 * current values.
 */
public class MappedCollection extends AbstractCollection {
    public final MultimapBase multimap;
    public final Object key;
    public Collection delegate;
    // The top-level collection of a sub-list, or null; its delegate is what this view was cut from.
    public final MappedCollection ancestor;
    public final Collection ancestorDelegate;

    public MappedCollection(MultimapBase multimap, Object key, Collection delegate, MappedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    // An empty view picks up the collection the map has since been given for its key.
    public void refresh() {
        if (ancestor != null) {
            ancestor.refresh();
            if (ancestor.delegate != ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            Collection current = multimap.map.get(key);
            if (current != null) {
                delegate = current;
            }
        }
    }

    public void addToMap() {
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            multimap.map.put(key, delegate);
        }
    }

    public void removeIfEmpty() {
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            multimap.map.remove(key);
        }
    }

    @Override
    public int size() {
        refresh();
        return delegate.size();
    }

    @Override
    public Iterator iterator() {
        refresh();
        WrappedIterator iterator = new WrappedIterator((byte) 0);
        iterator.owner = this;
        iterator.expectedDelegate = delegate;
        iterator.delegateIterator = delegate.iterator();
        return iterator;
    }

    @Override
    public boolean add(Object value) {
        refresh();
        boolean wasEmpty = delegate.isEmpty();
        boolean changed = delegate.add(value);
        if (changed) {
            multimap.totalSize++;
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public boolean remove(Object value) {
        refresh();
        boolean changed = delegate.remove(value);
        if (changed) {
            multimap.totalSize--;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public void clear() {
        int size = size();
        if (size != 0) {
            delegate.clear();
            multimap.totalSize -= size;
            removeIfEmpty();
        }
    }
}
