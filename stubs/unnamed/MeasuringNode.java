// Stands in for Compose UI's LayoutModifierNode: a node that measures and places its child.
package unnamed;

public interface MeasuringNode {
    MeasureOutcome measure(MeasureContext measureScope, MeasurableChild measurable, long constraints);

    /** Asks the node's layout node to measure again. */
    static void invalidateMeasurement(NodeBase node) {
        if (node.layoutNode != null) {
            node.layoutNode.needsMeasure = true;
        }
    }
}
