// Stands in for Compose's ParentDataModifierNode: gives the parent layout data about its child.
package unnamed;

public interface ParentDataNode {
    Object resolve(Object parentData);
}
