// Stands in for Compose UI's DelegatingNode: a node whose work is done by delegates, linked through child.
package unnamed;

public final class WrapperNode extends NodeBase {
    public NodeBase firstDelegate;
}
