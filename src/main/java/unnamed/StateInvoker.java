/*
 * Adapts a two-argument callback to StateRunner.run: every configured field, the event and a
 * bitmask from Registry.bitmask(7) are forwarded, and Unit is returned; the fields must be set
 * before invoke is called.
 */
package unnamed;

public final class StateInvoker implements ResultInvoker {
    public ExecutionScope scope;
    public ValueSource flow;
    public ResultInvoker onSuccess;
    public ResultInvoker onFailure;
    public ClockSource mode;
    public long minDelay;
    public long maxDelay;
    public long initialDelay;
    public long deadline;
    public long window;

    @Override
    public final Object invoke(Object event, Object attemptNumber) {
        ExecutionScope scope = this.scope;
        ValueSource flow = this.flow;
        ResultInvoker onSuccess = this.onSuccess;
        ResultInvoker onFailure = this.onFailure;
        ClockSource mode = this.mode;
        long minDelay = this.minDelay;
        long maxDelay = this.maxDelay;
        long initialDelay = this.initialDelay;
        long deadline = this.deadline;
        long window = this.window;
        // event must be an Event; attemptNumber must be a non-null Integer, which is checked but
        // not forwarded.
        Event event2 = (Event) event;
        ((Integer) attemptNumber).getClass();
        int bitmask = Registry.bitmask(7);
        StateRunner.run(scope, flow, onSuccess, onFailure, mode, minDelay, maxDelay, initialDelay, deadline, window, event2, bitmask);
        return Unit.INSTANCE;
    }
}
