// Stands in for Compose UI's TraversableNode: a node that a traversal finds by its key.
package unnamed;

public interface Traversable {
    Object getTraversableKey();
}
