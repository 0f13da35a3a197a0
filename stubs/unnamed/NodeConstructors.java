// Stands in for Compose UI's ComposeUiNode.Constructor under the name the onboarding page reads it by.
package unnamed;

public final class NodeConstructors {
    public static final NodeConstructor CONSTRUCTOR = Theme::new;
}
