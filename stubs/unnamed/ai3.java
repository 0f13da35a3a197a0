// Stands in for Compose UI's TraversableNode: a node that others find by its key.
package unnamed;

public interface ai3 extends NodeReference {
    Object key();
}
