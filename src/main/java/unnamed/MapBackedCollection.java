/*
 * Collection view over one of four backing structures, chosen by kind: the entries of an
 * EntrySource, or the values of a ValueMap, a CompactMap or an AbstractMap. Each operation
 * switches on kind. It forwards to the source where that source has a direct operation and
 * otherwise falls back to AbstractCollection's iterator-based defaults. clear, remove, removeAll
 * and retainAll all change the backing source. For kind 3, the removal methods first try the
 * inherited iterator path. If that throws UnsupportedOperationException, they fall back to
 * removing keys through the map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MapBackedCollection extends AbstractCollection {
    // 0: entries of an EntrySource, 1: values of a ValueMap, 2: values of a CompactMap, 3: values of an AbstractMap
    public final byte kind;
    public final Object source;

    /**
     * Builds the kind 3 view, over the values of an AbstractMap.
     */
    public MapBackedCollection(AbstractMap source) {
        super();
        this.kind = 3;
        this.source = source;
    }

    /**
     * The source must have the type that matches kind, or the first cast throws
     * ClassCastException. clear, size and iterator treat any byte other than 0 to 2 as an
     * AbstractMap.
     */
    public MapBackedCollection(Object object, byte b) {
        super();
        this.kind = b;
        this.source = object;
    }

    @Override
    public final void clear() {
        byte kindVar = this.kind;
        Object sourceObj = this.source;
        switch (kindVar) {
            case 0:
                ((EntrySource) sourceObj).clear();
                return;
            case 1:
                ((ValueMap) sourceObj).clear();
                return;
            case 2:
                ((CompactMap) sourceObj).clear();
                return;
            default:
                ((AbstractMap) sourceObj).clear();
                return;
        }
    }

    @Override
    public boolean contains(Object value) {
        byte kindVar = this.kind;
        Object sourceObj = this.source;
        switch (kindVar) {
            case 0:
                {
                    boolean equal;
                    // Anything other than a Map.Entry can never be among the entries, so the
                    // answer is false without asking the source.
                    if (value instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) value;
                        equal = ((EntrySource) sourceObj).containsEntry(entry.getKey(), entry.getValue());
                    } else {
                        equal = false;
                    }
                    return equal;
                }
            case 1:
                return ((ValueMap) sourceObj).containsValue(value);
            case 3:
                return ((AbstractMap) sourceObj).containsValue(value);
            default:
                // Kind 2 reaches the inherited contains, which scans the iterator linearly.
                return super.contains(value);
        }
    }

    @Override
    public boolean remove(Object value) {
        byte kindVar = this.kind;
        boolean z = false;
        Object sourceObj = this.source;
        switch (kindVar) {
            case 0:
                // Objects other than a Map.Entry are never removed and the method returns false.
                if (value instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) value;
                    z = ((EntrySource) sourceObj).removeEntry(entry.getKey(), entry.getValue());
                }
                return z;
            case 3:
                {
                    Map map = (AbstractMap) sourceObj;
                    try {
                        // The inherited remove deletes through the iterator; the catch handles an
                        // iterator that does not support removal.
                        z = super.remove(value);
                    } catch (UnsupportedOperationException unused) {
                        Iterator iter = map.entrySet().iterator();
                        Map.Entry entry;
                        do {
                            if (!iter.hasNext()) {
                                return z;
                            }
                            entry = (Map.Entry) iter.next();
                        } while (!Objects.equals(value, entry.getValue()));
                        map.remove(entry.getKey());
                        z = true;
                    }
                    return z;
                }
            default:
                // Kinds 1 and 2 delete through the iterator each returns, so they depend on that
                // iterator supporting remove.
                return super.remove(value);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 3: {
                Map map = (AbstractMap) this.source;
                boolean removeAll;
                try {
                    // A null collection throws NullPointerException here, before any entry is
                    // touched.
                    collection.getClass();
                    removeAll = super.removeAll(collection);
                } catch (UnsupportedOperationException ex) {
                    // Collects every key whose value is in the collection and removes them all at
                    // once. Unlike remove, every duplicate value goes: for {a=1, b=1},
                    // removeAll([1]) empties the map.
                    HashSet hashSet = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    removeAll = map.keySet().removeAll(hashSet);
                }
                return removeAll;
            }
            default: {
                return super.removeAll(collection);
            }
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 3: {
                Map map = (AbstractMap) this.source;
                boolean retainAll;
                try {
                    collection.getClass();
                    retainAll = super.retainAll(collection);
                } catch (UnsupportedOperationException ex) {
                    // Collects the keys whose values are in the collection; retaining only those
                    // keys drops every entry whose value is not listed.
                    HashSet hashSet = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    retainAll = map.keySet().retainAll(hashSet);
                }
                return retainAll;
            }
            default: {
                return super.retainAll(collection);
            }
        }
    }

    @Override
    public final int size() {
        byte kindVar = this.kind;
        Object sourceObj = this.source;
        switch (kindVar) {
            case 0:
                return ((EntrySource) sourceObj).size();
            case 1:
                // Read from a field on ValueMap rather than through a method call.
                return ((ValueMap) sourceObj).size;
            case 2:
                return ((CompactMap) sourceObj).size();
            default:
                return ((AbstractMap) sourceObj).size();
        }
    }

    @Override
    public final Iterator iterator() {
        byte kindVar = this.kind;
        Object sourceObj = this.source;
        switch (kindVar) {
            case 0: {
                return ((EntrySource) sourceObj).entryIterator();
            }
            case 1: {
                ValueMap valueMap = (ValueMap) sourceObj;
                return new ListValueIterator(valueMap, (byte) 0);
            }
            case 2: {
                CompactMap compactMap = (CompactMap) sourceObj;
                Map map = compactMap.getMap();
                // When the CompactMap exposes a backing map, its values iterator is used directly;
                // otherwise a KeyIterator walks the compact storage.
                return map != null ? map.values().iterator() : new KeyIterator(compactMap, (byte) 2);
            }
            default: {
                Iterator iterator = ((AbstractMap) sourceObj).entrySet().iterator();
                // The entry-set iterator is wrapped in an EntryIterator instead of being returned
                // as is.
                return new EntryIterator(iterator);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 3: {
                // Kind 3 asks the map directly; every other kind goes through the inherited check
                // based on size.
                return ((AbstractMap) this.source).isEmpty();
            }
            default: {
                return super.isEmpty();
            }
        }
    }
}
