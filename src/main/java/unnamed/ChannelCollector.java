/*
 * Acts as a flow operator that collects its upstream flow inside a new coroutine scope, through a
 * `CollectProducer` given this operator, the downstream collector and the upstream flow. When
 * buffering or context changes are fused onto it, `create` rebuilds it with the same `scope`
 * function and upstream flow but the new context, capacity and overflow policy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ChannelCollector extends ChannelFlowOperator {
    public final Function3 scope;

    public ChannelCollector(final Function3 scope, final Flow flow, final CoroutineContext context, final int capacity, final BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
        this.scope = scope;
    }

    @Override
    public final ChannelFlow create(final CoroutineContext newContext, final int newCapacity, final BufferOverflow newOnBufferOverflow) {
        // Keeps `scope` and `flow` so the rebuilt operator behaves the same apart from its channel
        // settings.
        return new ChannelCollector(this.scope, this.flow, newContext, newCapacity, newOnBufferOverflow);
    }

    @Override
    public final Object flowCollect(final FlowCollector collector, final Continuation completion) {
        Object result = CoroutineScopeKt.coroutineScope(new CollectProducer(this, collector, this.flow), completion);
        // Passes the suspension marker through unchanged so the caller suspends; any completed
        // result is reported as `Unit`.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
