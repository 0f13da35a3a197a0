// Stands in for Guava's array-backed ImmutableList.
package unnamed;

import java.util.AbstractList;

/**
 * Accepts null elements, which Guava's ImmutableList rejects.
 */
public final class ImmutableArrayList extends AbstractList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0]);

    public final Object[] elements;

    public ImmutableArrayList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public ImmutableIterator iterator() {
        return new ImmutableIterator(elements);
    }
}
