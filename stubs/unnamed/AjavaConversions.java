// Stands in for kotlinx's StateFlowImpl (package-private there), the flow that a TokenSlot serves.
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class AjavaConversions extends SlotHolder {
    /** Marks a slot taken by a collector that has not yet seen the current value. */
    public static final Symbol PENDING = new Symbol("PENDING");
}
