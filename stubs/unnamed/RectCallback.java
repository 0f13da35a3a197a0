// Stands in for the callback a rect request registers with the owner's RectManager (kind 5).
package unnamed;

/**
 * Called by the rect manager when the node's rect changes. The stand-in lays nothing out, so no
 * rect changes and nothing calls it.
 */
public final class RectCallback {
    public final byte kind;
    public RectRequesterNode node;
    public RectRequester requester;

    public RectCallback(byte kind) {
        this.kind = kind;
    }
}
