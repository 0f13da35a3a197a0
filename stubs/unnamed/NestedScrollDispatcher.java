// Stands in for Compose UI's NestedScrollDispatcher: hands a child's fling to the parent connection, if any.
package unnamed;

import kotlin.coroutines.Continuation;

public final class NestedScrollDispatcher {
    public NestedScrollConnection parent;

    /** The velocity the parent takes before the fling (zero without a parent), boxed. */
    public Object preDispatch(long available, Object continuation) {
        return parent == null ? PackedVelocity.box(0L) : parent.onPreFling(available, (Continuation) continuation);
    }

    /** The velocity the parent takes after the fling, boxed. */
    public Object postDispatch(long consumed, long available, Object continuation) {
        return parent == null ? PackedVelocity.box(0L) : parent.onPostFling(consumed, available, (Continuation) continuation);
    }
}
