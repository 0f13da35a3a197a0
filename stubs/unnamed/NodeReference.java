// Stands in for Compose UI's DelegatableNode: a modifier node, or a delegate of one.
package unnamed;

public interface NodeReference {
}
