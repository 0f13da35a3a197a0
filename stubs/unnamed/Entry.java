// Stands in for a keyed entry that a filter checks by its key.
package unnamed;

public final class Entry {
    public final Object key;

    public Entry(Object key) {
        this.key = key;
    }
}
