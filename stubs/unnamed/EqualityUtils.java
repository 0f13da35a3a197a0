// Stands in for Kotlin's Intrinsics.areEqual (equal, areEqual) and Compose UI's semantics helpers under the name the helpers use.
package unnamed;

import java.util.Objects;

public final class EqualityUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** A transparent node is passed over with its subtree. */
    public static boolean shouldSkip(SemanticsNodeRef node) {
        return node.transparent;
    }

    /** The coordinator's bounds, cut by each parent's when clipped. */
    public static FloatRect boundsOf(xy1 coordinator, boolean clip) {
        FloatRect r = coordinator.bounds;
        for (xy1 p = coordinator.parent; clip && p != null; p = p.parent) {
            FloatRect b = p.bounds;
            r = new FloatRect(Math.max(r.left, b.left), Math.max(r.top, b.top), Math.min(r.right, b.right), Math.min(r.bottom, b.bottom));
        }
        return r;
    }

    /** kotlinx's CompletableDeferred(), for an update's answer. */
    public static kotlinx.coroutines.CompletableDeferred<Object> newDeferred() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }
}
