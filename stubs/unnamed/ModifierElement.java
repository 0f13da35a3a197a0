// Stands in for Compose's DelegatableNode: a modifier node that input and focus are sent to.
package unnamed;

public interface ModifierElement {
}
