// Stands in for produceState's effect lambda: runs the producer on the produced state.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlowResult implements Function2 {
    public final Function2 producer;
    public final MutableState state;

    /** kind 1: the effect that runs the producer (the only one this class serves). */
    public FlowResult(Function2 producer, MutableState state, Continuation completion, byte kind) {
        this.producer = producer;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return producer.invoke(state, continuation);
    }
}
