/*
 * Builder that keeps a count for each distinct object in an ObjectCountMap, using copy-on-write.
 * While isShared is set, the map may also be referenced elsewhere. The next non-zero insert
 * therefore copies every key and count into a new map before changing anything, then clears the
 * flag. add inserts a single occurrence.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Objects;

public final class ListInsertBuilder extends ListBuilderBase {
    public ObjectCountMap items;
    /**
     * When true, insert copies items before changing it; any insert with a non-zero count sets it
     * back to false.
     */
    public boolean isShared;

    @Override
    public final ListBuilderBase add(Object object) {
        insert(1, object);
        return this;
    }

    // adds count occurrences of object, copying the map first if it is still shared
    public final void insert(int count, Object object) {
        Objects.requireNonNull(this.items);
        // A zero count returns before the copy, so the shared flag and the map stay as they were.
        if (count == 0) {
            return;
        }
        if (this.isShared) {
            ObjectCountMap items = this.items;
            ObjectCountMap copy = new ObjectCountMap();
            copy.ensureCapacity(items.size);
            int position;
            if (items.size == 0) {
                position = -1;
            } else {
                position = 0;
            }
            // Walks positions 0 to size-1 and stops by setting position to -1; an empty map skips
            // the loop and yields an empty copy.
            while (position != -1) {
                Preconditions.checkElementIndex(position, items.size);
                Object key = items.keys[position];
                Preconditions.checkElementIndex(position, items.size);
                // put takes the count first and the key second, the same order used at the end of
                // insert.
                copy.put(items.counts[position], key);
                if (++position >= items.size) {
                    position = -1;
                }
            }
            this.items = copy;
        }
        this.isShared = false;
        // A null object throws NullPointerException here, after any copy has already replaced
        // items.
        object.getClass();
        ObjectCountMap items = this.items;
        // Adds to the existing count: an object held 2 times, inserted with count 3, is stored as
        // 5.
        items.put(items.countOf(object) + count, object);
    }
}
