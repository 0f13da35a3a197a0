// Stands in for Compose foundation's Modifier.background and Compose UI's node lookups (requireCoordinator, requireLayoutNode).
package unnamed;

public final class NodeModifiers {
    public static ValueSource background(ValueSource modifier, long color, ShapeSpec shape) {
        return modifier.then(new ModifierData("background", color, shape));
    }

    /** The coordinator of the node's layout node (the stand-in keeps one per node). */
    public static Coordinator requireCoordinator(AttachableNode node, int kind) {
        return node.node.layoutNode.coordinator();
    }

    public static Theme requireLayoutNode(MeasuredNode node) {
        return node.layoutNode;
    }
}
