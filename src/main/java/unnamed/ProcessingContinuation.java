package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for PlaylistStorage.setFlag4. Resuming always re-enters it with false as the first
 * argument.
 */
public final class ProcessingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistStorage repository;

    public ProcessingContinuation(PlaylistStorage repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.repository.setFlag4(false, this);
    }
}
