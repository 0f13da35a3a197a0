// Stands in for Compose UI's TraversableNode: a node that others find by its key.
package unnamed;

public interface TraversableNode extends NodeReference {
    Object key();
}
