// Stands in for the empty callback context, whose callback does nothing.
package unnamed;

import kotlin.Unit;

public final class Defaults {
    public static final ScopedContext EMPTY = new ScopedContext(() -> Unit.INSTANCE);
}
