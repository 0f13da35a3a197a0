package unnamed;

/**
 * A flow collector that also keeps scope. copy carries scope and flow over unchanged, taking only
 * the new settings.
 */
public final class ChannelCollector extends FlowCollectorBase {
    public final Composable scope;

    public ChannelCollector(final Composable scope, final FlowEmitter flow, final CoroutineContext context, final int capacity, final BufferPolicy onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
        this.scope = scope;
    }

    @Override
    public final FlowCollectorBase copy(final CoroutineContext newContext, final int newCapacity, final BufferPolicy newOnBufferOverflow) {
        return new ChannelCollector(this.scope, this.flow, newContext, newCapacity, newOnBufferOverflow);
    }

    @Override
    public final Object collect(final FlowSink collector, final Continuation completion) {
        Object result = FlowUtils.collectWith(new CollectProducer(this, collector, null), completion);
        // The suspension marker is passed straight back. Any other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
