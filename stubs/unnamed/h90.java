// Stands in for Compose UI's DelegatingNode as the traversal helpers read it: its delegates, linked through sibling.
package unnamed;

public abstract class h90 extends NodeBase {
    public NodeBase delegate;
}
