// Stands in for Compose UI's ThrottledCallbacks.Entry: one rect request in its table's chain.
package unnamed;

public final class PendingRequest {
    // As DataStore's update message: the transform, the caller's deferred, the state it saw and its context.
    public SlotHandle block;
    public Object deferred;
    public Object priority;
    public kotlin.coroutines.CoroutineContext context;

    public RequestTable owner;
    public int layoutId;
    public NodeBase node;
    public RectCallback callback;
    /** When the callback last ran; Long.MIN_VALUE before it ever has. */
    public long lastTime;
    public PendingRequest next;

    /** Takes this request out of its layout id's chain. */
    public void cancel() {
        PendingRequest head = owner.map.get(layoutId);
        if (head == this) {
            if (next == null) owner.map.remove(layoutId); else owner.map.set(layoutId, next);
            return;
        }
        for (PendingRequest r = head; r != null; r = r.next) {
            if (r.next == this) {
                r.next = next;
                return;
            }
        }
    }
}
