// Stands in for Compose foundation's LazyLayoutItemProvider: the items by index and key, and each item's content.
package unnamed;

public interface Table {
    int size();

    Object keyAt(int index);

    /** The index of the item with the key, or -1. */
    int indexOf(Object key);

    void item(int index, Object key, Object scope, Event composer);
}
