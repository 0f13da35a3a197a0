// Stands in for the type of Compose UI's ComposeUiNode setters (NodeSetter's constants), and for Compose's Updater.set and the node step after the key hash as the screen body calls them.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeUpdater extends Function2 {
    static void set(NodeSetter setter, Event composer, Object value) {
        Updater.set(setter, composer, value);
    }

    static void updateKeyHash(Event composer) {
        qj1.K(composer);
    }
}
