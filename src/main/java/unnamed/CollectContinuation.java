package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspend state for a call to setFlag5(false, ...) on the storage.
 */
public final class CollectContinuation extends ContinuationImpl {
    public final PlaylistStorage storage;
    public Object result;
    public int label;

    public CollectContinuation(PlaylistStorage storage, Continuation completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        // The high bit marks the call as a resumption, so setFlag5 reads its saved label rather than
        // starting over.
        label |= 0x80000000;
        this.label = label;
        return this.storage.setFlag5(false, this);
    }
}
