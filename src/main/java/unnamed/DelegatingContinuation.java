/*
 * Resumes PlaylistStorage.setFlag1 after a suspension, always re-entering it with false and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistStorage owner;

    public DelegatingContinuation(PlaylistStorage owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit, which Kotlin suspend functions test so they can reuse a resumed
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setFlag1(false, this);
    }
}
