// Stands in for the frame Kotlin makes for SparseIntSetBuilder.onPostFling: where to resume, and the velocity kept.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public final SparseIntSetBuilder owner;
    public Object result;
    public int label;
    public long savedVelocity;

    public FlingContinuation(SparseIntSetBuilder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.onPostFling(0L, 0L, this);
    }
}
