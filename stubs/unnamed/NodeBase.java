// Stands in for Compose's Modifier.Node: the state an element keeps on its layout node.
package unnamed;

public abstract class NodeBase implements NodeReference {
    /** The next node of the chain, towards the content. */
    public NodeBase child;
    /** The same link as child, under the name the traversal helpers use; the tail follows the last node. */
    public NodeBase sibling;
    /** The previous node of the chain, towards the outside. */
    public NodeBase parent;
    /** The node that sits in the chain: this one, or the node it is a delegate of. */
    public NodeBase chain = this;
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
