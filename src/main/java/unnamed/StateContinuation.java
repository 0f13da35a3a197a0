package unnamed;

/**
 * Continuation for CallHandler.handle; the sign bit marks resumption.
 */
public final class StateContinuation extends e00 {
    public Object result;
    public final CallHandler this$0;
    public int resultLabel;

    public StateContinuation(CallHandler callHandler, d00 continuation) {
        super(continuation);
        this.this$0 = callHandler;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
