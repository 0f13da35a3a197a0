/*
 * Resumption state for a suspended CallHandler.handle call: on resume it saves the result, sets
 * the sign bit of resultLabel, and calls handle again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public final CallHandler this$0;
    public int resultLabel;

    public ProcessContinuation(CallHandler callHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = callHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
