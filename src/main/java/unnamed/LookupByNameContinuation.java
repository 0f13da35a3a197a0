/*
 * Suspension frame for PatSectionParser.lookupByName. On resume it stores the result, sets the
 * label's sign bit and calls lookupByName again with a null first argument and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupByNameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PatSectionParser owner;

    public LookupByNameContinuation(PatSectionParser owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookupByName(null, this);
    }
}
