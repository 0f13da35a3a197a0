// Stands in for Compose UI's ComposeUiNode.Constructor.
package unnamed;

public final class NodeFactories {
    public static final NodeFactory NODE_CONSTRUCTOR = Theme.NODE_FACTORY;
}
