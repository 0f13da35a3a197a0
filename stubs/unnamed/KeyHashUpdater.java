// Stands in for Compose's Updater.set of the composite key hash as the onboarding page's box calls it.
package unnamed;

public final class KeyHashUpdater {
    public static void setKeyHash(int keyHash, Event composer, NodeSetter setter, Event updater) {
        Updater.set(setter, composer, keyHash);
    }
}
