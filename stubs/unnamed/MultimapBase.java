// Stands in for Guava's AbstractMapBasedMultimap, list-valued: each key's values in an ArrayList, totalSize counting them all.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultimapBase {
    // Holds only keys that have values.
    public final Map<Object, Collection> map = new HashMap<>();
    public int totalSize;

    // A live view of key's values; adding to it puts the key in the map.
    public WrappedList get(Object key) {
        Collection values = map.get(key);
        return new RandomAccessWrapper(this, key, values == null ? new ArrayList() : (List) values, null);
    }
}
