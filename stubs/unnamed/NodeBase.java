// Stands in for Compose's Modifier.Node: the state an element keeps on its layout node.
package unnamed;

public abstract class NodeBase {
    /** The next node of the chain, towards the content. */
    public NodeBase child;
    public boolean attached;
    /** The kinds of work the node does, as bits (0x400 focus target). */
    public int kindSet;
    /** The kinds of this node and all the nodes below it. */
    public int aggregateChildKindSet;
    public Theme layoutNode;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
