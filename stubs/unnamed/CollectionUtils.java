// Stands in for Kotlin's collectionSizeOrDefault: a collection's size, else 10, to size a list made from it.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
