package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for PlaylistStorage.setFlag3. Setting the sign bit of resultLabel marks a resumed call
 * before re-entering setFlag3.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public final PlaylistStorage this$0;
    public int resultLabel;

    public SuspendContinuation(PlaylistStorage playlistStorage, Continuation continuation) {
        super(continuation);
        this.this$0 = playlistStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.this$0.setFlag3(false, this);
    }
}
