// Stands in for Compose foundation's MutableInteractionSource: keeps the interactions emitted to it, in order.
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class InteractionSource {
    public final ArrayList<Object> interactions = new ArrayList<>();

    /** Suspends never; the continuation is typed Object so that Kotlin callers can pass their own frame. */
    public Object emit(Object interaction, Object continuation) {
        interactions.add(interaction);
        return Unit.INSTANCE;
    }
}
