// Stands in for Kotlin's collectionSizeOrDefault (a collection's size, else 10, to size a list made from it) and plus (withAdded).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** A new list: the items, then the element. */
    public static ArrayList withAdded(Object element, Collection items) {
        ArrayList list = new ArrayList(items.size() + 1);
        list.addAll(items);
        list.add(element);
        return list;
    }
}
