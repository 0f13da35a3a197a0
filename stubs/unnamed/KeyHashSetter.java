// Stands in for Compose's Updater.set of the compound key hash on the current node.
package unnamed;

public final class KeyHashSetter {
    public static void set(int keyHash, Event composer, NodeSetter setter, Event sameComposer) {
        Updater.set(setter, composer, keyHash);
    }
}
