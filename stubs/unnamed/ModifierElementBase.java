// Stands in for Compose's ModifierNodeElement: makes its Modifier.Node, and updates it when an
// unequal element of the same class takes its place.
package unnamed;

public abstract class ModifierElementBase implements ValueSource {
    public abstract NodeBase create();

    public abstract void update(NodeBase node);
}
