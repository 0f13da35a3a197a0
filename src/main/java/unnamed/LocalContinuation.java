package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspend state for a call to handle on the handler.
 */
public final class LocalContinuation extends ContinuationImpl {
    public final CallHandler handler;
    public Object result;
    public int label;

    public LocalContinuation(CallHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        // The high bit marks the call as a resumption.
        label |= 0x80000000;
        this.label = label;
        return this.handler.handle(null, this);
    }
}
