package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
	public Object result;
	public int labelBits;
	public final PlaylistStorage owner;

	public SuspendContinuation2(PlaylistStorage storage, Continuation continuation) {
		super(continuation);
		owner = storage;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit of the label tells editPreferences that it is resuming. It is then entered
		// again with this continuation.
		labelBits |= 0x80000000;
		return owner.editPreferences(this);
	}
}
