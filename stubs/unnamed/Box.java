// Stands in for Compose UI's node-walk helpers (requireLayoutNode, the child push and stack pop) and Rect.roundToIntRect.
package unnamed;

public final class Box {
    /** The layout node the node sits on. */
    public static Theme nearestLayout(NodeReference node) {
        return ((NodeBase) node).layoutNode;
    }

    public static NodeBase pop(NodeVector stack) {
        return NodeChildrenKt.popOrNull(stack);
    }

    public static void pushChildren(NodeVector stack, NodeBase node) {
        NodeChildrenKt.pushChildren(stack, node);
    }

    public static CaptureRect toRect(FloatRect r) {
        return new CaptureRect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }
}
