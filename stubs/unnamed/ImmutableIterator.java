// Stands in for Guava's UnmodifiableIterator over an array.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ImmutableIterator implements Iterator {
    private final Object[] elements;
    private int next;

    public ImmutableIterator(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public boolean hasNext() {
        return next < elements.length;
    }

    @Override
    public Object next() {
        if (next == elements.length) {
            throw new NoSuchElementException();
        }
        return elements[next++];
    }
}
