/*
 * Attaches a layout node carrying three RectRequester modifier elements under an attached root. It
 * then checks how their nodes register pending requests with the owner's RectManager and remove
 * them when the node is removed. element wraps a requester in a modifier element whose create
 * makes a RectRequesterNode and whose update does nothing.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class RectRequesterTest {
    private static ModifierElementBase element(RectRequester requester) {
        return new ModifierElementBase() {
            public NodeBase create() {
                return new RectRequesterNode(requester);
            }

            public void update(NodeBase node) {
            }
        };
    }

    @Test
    public void requestsRegisterWithTheOwnersRectManagerWhileAttached() {
        RectManager manager = new RectManager();
        Theme root = new Theme();
        // The root's owner supplies the manager. Attaching the root first means the child
        // attaches, and so registers, as soon as it is inserted.
        root.owner = (RectOwner) () -> manager;
        root.setAttached(true);
        Theme node = new Theme();
        RectRequester first = new RectRequester();
        first.scrollTarget = new Object();
        RectRequester second = new RectRequester();
        second.scrollTarget = new Object();
        RectRequester untargeted = new RectRequester();
        // The elements chain in this order. Only the requesters given a scrollTarget are expected
        // to register.
        node.setModifier(element(first).then(element(second)).then(element(untargeted)));
        root.insert(0, node);

        // Requests are kept per node id as a linked chain in modifier order: first at the head,
        // then second through next. The untargeted node is in the node list but has no request.
        PendingRequest head = manager.table.map.get(node.id);
        assertSame(first.current.pendingRequest, head);
        assertSame(second.current.pendingRequest, head.next);
        assertSame(untargeted.current, node.modifierNodes.get(2));
        assertNull(untargeted.current.pendingRequest);

        // Removing the node empties the table and clears each requester's current node.
        root.remove(node);
        assertTrue(manager.table.map.isEmpty());
        assertNull(first.current);
        assertNull(second.current);
    }
}
