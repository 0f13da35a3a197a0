// Stands in for Compose's Updater.set of a node setter, the node step after the key hash (qj1), and the check there that the node is in use. Also ItemAdder's name for toStationItem.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Metrics {
    /** Fails when the node being updated was taken out of the tree (deactivated) instead of being in use. */
    private static final Function2 IN_USE = (node, unit) -> {
        if (((Theme) node).parent == null) throw new IllegalStateException("apply is called on a deactivated node");
        return Unit.INSTANCE;
    };

    public static void set(Function2 setter, Event composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void endNode(Event composer) {
        qj1.K(composer);
    }

    public static void commitKey(Event composer) {
        composer.apply(IN_USE, Unit.INSTANCE);
    }

    public static void sync(Event composer) {
        composer.apply(IN_USE, Unit.INSTANCE);
    }

    /** ItemAdder's name for toStationItem (StationPlaybackUtils.kt). */
    public static Station buildStation(MutableState transformUrls, MutableState showTags, RemoteStation remote) {
        return StationPlaybackUtils.toStationItem(transformUrls, showTags, remote);
    }
}
