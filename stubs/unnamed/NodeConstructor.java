// Stands in for the type of Compose UI's ComposeUiNode.Constructor as the onboarding page holds it.
package unnamed;

public interface NodeConstructor extends NodeFactory {
}
