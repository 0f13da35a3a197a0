// Stands in for Compose UI's ComposeUiNode.Companion (the node factory and setters live on Theme and NodeSetter).
package unnamed;

public final class Settings {
    public static final Settings COMPANION = new Settings();
}
