package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
	public Object result;
	public int labelBits;
	public final PlaylistStorage owner;

	public SuspendContinuation2(PlaylistStorage storage, Continuation2 continuation) {
		owner = storage;
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit of the label tells load that it is resuming. load is then entered
		// again with this continuation.
		labelBits |= 0x80000000;
		return owner.load(this);
	}
}
