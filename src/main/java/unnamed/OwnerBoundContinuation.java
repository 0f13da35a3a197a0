package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspend call on the owner. It resumes by calling updateEntry again with
 * this object.
 */
public final class OwnerBoundContinuation extends ContinuationImpl {
    public final PlaylistStorage owner;
    public Object result;
    public int label;

    public OwnerBoundContinuation(PlaylistStorage bookmarkMapTabView, Continuation completion) {
        super(completion);
        this.owner = bookmarkMapTabView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so updateEntry knows to reuse this frame rather than start
        // a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.updateEntry(null, null, this);
    }
}
