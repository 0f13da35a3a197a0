// Stands in for Compose's Modifier.Node: the state an element keeps on its layout node.
package unnamed;

public abstract class NodeBase {
    /** The next node of the chain, towards the content. */
    public NodeBase child;
    public boolean attached;
    public Theme layoutNode;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
