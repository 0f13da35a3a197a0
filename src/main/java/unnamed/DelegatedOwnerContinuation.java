/*
 * Suspension frame for DelegatedOwner.run: on resumption it stores the result, flags the label and
 * calls run again with itself, so run continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatedOwnerContinuation extends ContinuationImpl {
    public final DelegatedOwner owner;
    public Object result;
    public int label;

    public DelegatedOwnerContinuation(DelegatedOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed, so run reuses it instead of starting a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
