/*
 * A layout node that registers a rectangle request for its layout id with the owner's RectManager
 * when attached, and cancels that request when detached. The requester's current field always
 * points at the newest attached node.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import java.lang.invoke.VarHandle;

public final class RectRequesterNode extends NodeBase {
    public final RectRequester rectRequester;

    public PendingRequest pendingRequest;

    public RectRequesterNode(RectRequester rectRequester) {
        super();

        this.rectRequester = rectRequester;
    }

    @Override
    public final void onAttach() {
        RectRequester requester = rectRequester;
        requester.current = this;

        // Without a scroll target, nothing is registered and pendingRequest stays null.
        if (requester.scrollTarget != null) {
            RectCallback callback = new RectCallback((byte) 5);
            callback.node = this;
            callback.requester = requester;

            VarHandle.storeStoreFence();

            Theme theme = layoutNode;

            int id = theme.id;
            RectOwner owner = (RectOwner) LayoutOwners.requireOwner(theme);
            RectManager manager = owner.getRectManager();
            RequestTable table = manager.table;

            MutableIntObjectMap currentTable = table.map;

            PendingRequest first = new PendingRequest();
            first.owner = table;
            first.layoutId = id;
            first.node = this;
            first.callback = callback;
            first.lastTime = Long.MIN_VALUE;

            // Publishes the request's fields before the request becomes reachable through the
            // shared table.
            VarHandle.storeStoreFence();

            Object rawObj = currentTable.get(id);
            // The first request for an id becomes the head of that id's chain; later ones are
            // appended after walking to the tail.
            if (rawObj == null) {
                rawObj = first;

                currentTable.put(id, rawObj);
            }

            PendingRequest last = (PendingRequest) rawObj;

            // append the new request to the end of the existing chain
            if (last != first) {
                PendingRequest next;

                while ((next = last.next) != null) {
                    last = next;
                }

                last.next = first;
            }

            Theme theme2 = layoutNode;

            // Layout nodes whose index is -4 skip the flag update.
            if (theme2.index != -4) {
                LayoutStore store = manager.store;

                int index = manager.indexOf(theme2);

                long[] data = (long[]) store.data;

                // The flags for this node sit two words past its index in the store's data.
                index += 2;

                // Rewrites the flag bits of that word with a fixed clear mask and set pattern,
                // leaving the other bits as they were.
                data[index] = data[index] & 0x6fffffffffffffffL | 0x9000000000000000L;
            }

            manager.dirty = true;
            // Marks the manager dirty before flushing, so the flush handles the new request.
            manager.flush();

            pendingRequest = first;
        }
    }

    @Override
    public final void onDetach() {
        RectRequester requester = rectRequester;
        // Clears the claim only if no newer node has replaced it.
        if (requester.current == this) {
            requester.current = null;
        }

        PendingRequest request = pendingRequest;
        if (request != null) {
            request.cancel();
        }

        pendingRequest = null;
    }
}
