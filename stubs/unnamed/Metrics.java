// Stands in for Compose's Updater.set of a node setter, and the node step after the key hash (qj1).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Metrics {
    public static void set(Function2 setter, Event composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void endNode(Event composer) {
        qj1.K(composer);
    }
}
