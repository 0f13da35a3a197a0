// Stands in for Compose UI's ComposeUiNode.Companion (COMPANION, INSTANCE; the node factory and setters live on Theme and NodeSetter).
package unnamed;

public final class Settings {
    public static final Settings COMPANION = new Settings();
    /** The same companion, as the dropdown menu names it. */
    public static final Settings INSTANCE = COMPANION;
}
