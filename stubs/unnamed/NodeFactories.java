// Stands in for Compose UI's ComposeUiNode.Constructor, and its Companion (COMPANION).
package unnamed;

public final class NodeFactories {
    public static final NodeFactory NODE_CONSTRUCTOR = Theme.NODE_FACTORY;
    public static final NodeFactories COMPANION = new NodeFactories();
}
