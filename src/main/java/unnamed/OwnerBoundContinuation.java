package unnamed;

/**
 * Continuation state for a suspend call on the owner. It resumes by calling execute again with
 * this object.
 */
public final class OwnerBoundContinuation extends ContinuationBase {
    public final PlaylistStorage owner;
    public Object result;
    public int label;

    public OwnerBoundContinuation(PlaylistStorage bookmarkMapTabView, ContinuationBase completion) {
        super(completion);
        this.owner = bookmarkMapTabView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so execute knows to reuse this frame rather than start
        // a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
