// Stands in for Material3's Scaffold defaults: empty snackbar and floating-button slots.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultSlots {
    public static final ExecutionScope emptyContent = new ExecutionScope(-1588000001, (Function2) (c, f) -> Unit.INSTANCE, false);
    public static final ExecutionScope emptyActions = new ExecutionScope(-1588000002, (Function2) (c, f) -> Unit.INSTANCE, false);
}
