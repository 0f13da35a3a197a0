// Stands in for Kotlin's ListBuilder.Itr: a list iterator over a list builder.
package unnamed;

import java.util.ListIterator;

/**
 * Passes every call to the wrapped iterator, without Kotlin's own builder modification checks.
 */
public final class ElementCursor implements ListIterator<Object> {
    private final ListIterator<Object> it;

    public ElementCursor(ListIterator<Object> it) {
        this.it = it;
    }

    public boolean hasNext() { return it.hasNext(); }
    public Object next() { return it.next(); }
    public boolean hasPrevious() { return it.hasPrevious(); }
    public Object previous() { return it.previous(); }
    public int nextIndex() { return it.nextIndex(); }
    public int previousIndex() { return it.previousIndex(); }
    public void remove() { it.remove(); }
    public void set(Object e) { it.set(e); }
    public void add(Object e) { it.add(e); }
}
