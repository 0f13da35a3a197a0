/*
 * Acts as the continuation for a suspending call into `TaggedEnvelope.provide`. On resume it saves
 * the result, marks `label`, and calls `provide` again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public ContinuationContext context;

    public Object result;
    public int label;

    public SuspendResultContinuation(final TaggedEnvelope owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.provide(null, this);
    }

    public final TaggedEnvelope owner;
}
