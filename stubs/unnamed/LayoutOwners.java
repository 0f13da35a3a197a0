// Stands in for Compose UI's requireOwner(LayoutNode).
package unnamed;

public final class LayoutOwners {
    /** The owner (the host) of the composition that the node is attached to. */
    public static Object requireOwner(Theme node) {
        while (node.parent != null) node = node.parent;
        if (node.owner == null) throw new IllegalStateException("LayoutNode should be attached to an owner");
        return node.owner;
    }
}
