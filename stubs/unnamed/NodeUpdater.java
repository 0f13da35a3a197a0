// Stands in for Compose's Updater.set and the node step after the key hash.
package unnamed;

public final class NodeUpdater {
    public static void set(NodeSetter setter, Event composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void updateKeyHash(Event composer) {
        qj1.K(composer);
    }
}
