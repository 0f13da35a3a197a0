// Stands in for Compose foundation's MutableInteractionSource (also the handler that a lazy modifier is built with): it emits interactions to its collectors.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class MutableInteractionSource {
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** Emits the interaction (a press, its release or cancel, a focus or a hover). */
    public Object emit(Object interaction, Object continuation) {
        return interactions.emit(interaction, (Continuation) continuation);
    }

    /** emit, as SuspendTask names it. */
    public Object handle(Object interaction, Object continuation) {
        return emit(interaction, continuation);
    }
}
