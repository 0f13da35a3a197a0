// Stands in for Guava's CompactHashMap iterator over its arrays; remove takes the entry out of the map.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class KeyIterator implements Iterator {
    public final CompactMap map;
    public int next;

    // kind: which part of an entry to yield; only values (2) are asked for.
    public KeyIterator(CompactMap map, byte kind) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next < map.size;
    }

    @Override
    public Object next() {
        if (next >= map.size) {
            throw new NoSuchElementException();
        }
        return map.values[next++];
    }

    @Override
    public void remove() {
        map.removeAt(--next);
    }
}
