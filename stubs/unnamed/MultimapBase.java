// Stands in for Guava's AbstractMapBasedMultimap, list-valued: each key's values in an ArrayList, totalSize counting them all.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MultimapBase implements EntrySource {
    // Holds only keys that have values.
    public final Map<Object, Collection> map = new HashMap<>();
    public int totalSize;

    // A live view of key's values; adding to it puts the key in the map.
    public WrappedList get(Object key) {
        Collection values = map.get(key);
        return new RandomAccessWrapper(this, key, values == null ? new ArrayList() : (List) values, null);
    }

    @Override
    public void clear() {
        for (Collection values : map.values()) {
            values.clear();
        }
        map.clear();
        totalSize = 0;
    }

    @Override
    public boolean containsEntry(Object key, Object value) {
        Collection values = map.get(key);
        return values != null && values.contains(value);
    }

    @Override
    public boolean removeEntry(Object key, Object value) {
        Collection values = map.get(key);
        if (values == null || !values.remove(value)) {
            return false;
        }
        totalSize--;
        if (values.isEmpty()) {
            map.remove(key);
        }
        return true;
    }

    @Override
    public int size() {
        return totalSize;
    }

    // Each value paired with its key; remove takes the pair out of the multimap.
    @Override
    public Iterator entryIterator() {
        Iterator<Map.Entry<Object, Collection>> keys = map.entrySet().iterator();
        return new Iterator() {
            Map.Entry<Object, Collection> current;
            Iterator values;

            @Override
            public boolean hasNext() {
                return keys.hasNext() || (values != null && values.hasNext());
            }

            @Override
            public Object next() {
                if (values == null || !values.hasNext()) {
                    current = keys.next();
                    values = current.getValue().iterator();
                }
                return new AbstractMap.SimpleImmutableEntry(current.getKey(), values.next());
            }

            @Override
            public void remove() {
                values.remove();
                totalSize--;
                if (current.getValue().isEmpty()) {
                    keys.remove();
                }
            }
        };
    }
}
