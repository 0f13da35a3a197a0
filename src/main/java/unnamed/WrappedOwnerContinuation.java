/*
 * Suspension frame for WrappedOwner.run: it saves the resumed value and re-enters run with itself,
 * so run picks up from the stored label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedOwnerContinuation extends ContinuationImpl {
    public final WrappedOwner owner;
    public Object result;
    public int label;

    public WrappedOwnerContinuation(WrappedOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, run treats this frame as resumed and reuses it rather than
        // allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
