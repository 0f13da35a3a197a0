// Stands in for Compose UI's AwaitPointerEventScope: hands the events that its host dispatches to one waiting handler.
package unnamed;

import java.util.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** There is one handler, so every pass sees the same event; events dispatched while nobody waits are queued. */
public final class PointerScope {
    public final LayoutBounds layout = new LayoutBounds();
    public ViewConfig config;
    private final ArrayDeque<PointerEventData> queued = new ArrayDeque<>();
    private Continuation<Object> waiting;

    /** The continuation is typed Object so that Kotlin callers can pass their own frame. */
    @SuppressWarnings("unchecked")
    public Object awaitEvent(EventPass pass, Object continuation) {
        if (!queued.isEmpty()) {
            return queued.poll();
        }
        waiting = (Continuation<Object>) continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public ViewConfig viewConfig() {
        return config;
    }

    public void dispatch(PointerEventData event) {
        Continuation<Object> handler = waiting;
        if (handler == null) {
            queued.add(event);
        } else {
            waiting = null;
            handler.resumeWith(event);
        }
    }
}
