// Stands in for Compose UI's ComposeUiNode, whose Companion holds the node setters (NodeSetter).
package unnamed;

public final class UiNode {
    public static final UiNode COMPANION = new UiNode();
}
