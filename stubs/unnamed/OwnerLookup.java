// Stands in for Compose UI's requireOwner: the owner that the root of a node's tree is attached to.
package unnamed;

public final class OwnerLookup {
    public static Object find(Theme node) {
        while (node.parent != null) node = node.parent;
        return node.owner;
    }
}
