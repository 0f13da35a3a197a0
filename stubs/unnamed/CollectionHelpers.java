// Stands in for Kotlin's CollectionsKt.collectionSizeOrDefault under the name the import code uses.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    /** The size of a collection, else 10. */
    public static int sizeHint(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
