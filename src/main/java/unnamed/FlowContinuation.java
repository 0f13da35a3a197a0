/*
 * Resumes SuspendBody.run after a suspension, storing the resumed value in result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBody owner;

    public FlowContinuation(SuspendBody body, Continuation completion) {
        super(completion);
        this.owner = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit, which Kotlin suspend functions test so they can reuse a resumed
        // continuation.
        label |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
