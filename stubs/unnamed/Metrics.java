// Stands in for Compose UI's check, applied while a layout node is updated, that the node is in use.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Metrics {
    /** Fails when the node being updated was taken out of the tree (deactivated) instead of being in use. */
    private static final Function2 IN_USE = (node, unit) -> {
        if (((Theme) node).parent == null) throw new IllegalStateException("apply is called on a deactivated node");
        return Unit.INSTANCE;
    };

    public static void commitKey(Event composer) {
        composer.apply(IN_USE, Unit.INSTANCE);
    }

    public static void sync(Event composer) {
        composer.apply(IN_USE, Unit.INSTANCE);
    }
}
