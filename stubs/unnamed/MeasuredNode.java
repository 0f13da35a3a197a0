// Stands in for Compose UI's LayoutModifierNode: a modifier node that can ask its layout node to measure again.
package unnamed;

public abstract class MeasuredNode extends AttachableNode {
}
