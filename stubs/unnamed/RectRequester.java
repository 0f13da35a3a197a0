// Stands in for the state that a layout-rect request modifier shares with its node.
package unnamed;

public final class RectRequester {
    /** The node that holds the request now; null when none is attached. */
    public RectRequesterNode current;
    /** Where changed rects go; without one the node registers nothing. */
    public Object scrollTarget;
}
