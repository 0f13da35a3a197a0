// Stands in for Compose's ModifierNodeElement.
package unnamed;

/**
 * Makes its Modifier.Node, and updates it when an unequal element of the same class takes its
 * place.
 */
public abstract class ModifierElementBase implements ValueSource {
    public abstract NodeBase create();

    public abstract void update(NodeBase node);
}
