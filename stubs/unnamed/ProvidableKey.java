// Stands in for Compose UI's LayoutNode constructor (ComposeUiNode.Constructor) under the name the dropdown menu gives its type.
package unnamed;

public interface ProvidableKey extends NodeFactory {
}
