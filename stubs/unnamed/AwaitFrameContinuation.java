// Stands in for the compiler-made frame of FrameAwaiter's latch wait: label, result and the
// frame block kept across the suspension.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitFrameContinuation extends ContinuationImpl {
    public final FrameAwaiter owner;
    public Object result;
    public int label;
    public Object savedCallback;

    public AwaitFrameContinuation(FrameAwaiter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.awaitFrame(null, this);
    }
}
