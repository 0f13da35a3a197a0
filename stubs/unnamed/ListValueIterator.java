// Stands in for Guava's LinkedListMultimap value iterator: the values in entry order; remove drops the entry.
package unnamed;

import java.util.Iterator;

public final class ListValueIterator implements Iterator {
    public final ValueMap map;
    public int next;

    // kind: which part of an entry to yield; only values (0) are asked for.
    public ListValueIterator(ValueMap map, byte kind) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next < map.entries.size();
    }

    @Override
    public Object next() {
        return map.entries.get(next++).getValue();
    }

    @Override
    public void remove() {
        map.entries.remove(--next);
        map.size--;
    }
}
