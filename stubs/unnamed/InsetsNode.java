// Stands in for Compose foundation's insets-consuming node: the insets its ancestors consumed and the total with its own.
package unnamed;

public abstract class InsetsNode extends NodeBase {
    /** What the ancestors consumed; none until the host sets it. */
    public InsetValues insetsConsumed = new InsetValues(0, 0, 0, 0);
    public InsetValues insetsTotal = insetsConsumed;

    /** The total once this node's insets join the consumed ones. */
    public abstract InsetValues mergeWith(InsetValues consumed);

    public void invalidateNode() {
        insetsTotal = mergeWith(insetsConsumed);
    }
}
