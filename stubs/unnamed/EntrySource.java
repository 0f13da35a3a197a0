// Stands in for Guava's Multimap as its entries view sees it: key-value pairs counted one by one.
package unnamed;

import java.util.Iterator;

public interface EntrySource {
    void clear();

    boolean containsEntry(Object key, Object value);

    boolean removeEntry(Object key, Object value);

    int size();

    Iterator entryIterator();
}
