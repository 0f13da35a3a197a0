// Stands in for Kotlin's CollectionsKt.collectionSizeOrDefault and Compose UI's MutableVector pop, under the names the callers use.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    /** The size of a collection, else 10. */
    public static int sizeHint(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** Removes and returns the last node of the stack, null when there is none. */
    public static NodeBase popLast(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : (NodeBase) stack.removeAt(stack.size - 1);
    }
}
