// Stands in for collectAsState's producer lambda: collects the flow into the state it is given.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StateComputation implements Function2 {
    public final ScopeKey context;
    public final StateCollector flow;

    /** kind 2: the lambda that collects into the state (the only one this class serves). */
    public StateComputation(ScopeKey context, StateCollector flow, Continuation completion, byte kind) {
        this.context = context;
        this.flow = flow;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        return flow.collect((value, c) -> {
            ((MutableState) state).setValue(value);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
