// Stands in for Kotlin's string templates and IllegalStateException creation under the name the code uses. Also Compose's key-hash Updater.set as the player panel writes it (applyKeyHash, writeKeyHash).
package unnamed;

public final class HashUtils {
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }

    /** Compose's Updater.set for the node's key hash, as the player panel's row writes it. */
    public static void applyKeyHash(int keyHash, Event composer, NodeUpdater setter, Event sameComposer) {
        Updater.set(setter, composer, keyHash);
    }

    /** The key hash written to the node; the caller has checked that it is new. */
    /** writeKeyHash, as the dropdown menu calls it. */
    public static void combine(int keyHash, Event composer, int sameKeyHash, Key setter) {
        writeKeyHash(keyHash, composer, sameKeyHash, setter);
    }

    public static void writeKeyHash(int keyHash, Event composer, int sameKeyHash, NodeUpdater setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(setter, keyHash);
    }
}
