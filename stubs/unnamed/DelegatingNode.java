// Stands in for Compose UI's DelegatingNode as the traversal helpers read it: its delegates, linked through sibling.
package unnamed;

public abstract class DelegatingNode extends NodeBase {
    public NodeBase delegate;
}
