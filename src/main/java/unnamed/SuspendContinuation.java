package unnamed;

/**
 * Continuation for PlaylistStorage.load. Setting the sign bit of resultLabel marks a resumed call
 * before re-entering load.
 */
public final class SuspendContinuation extends e00 {
    public Object result;
    public final PlaylistStorage this$0;
    public int resultLabel;

    public SuspendContinuation(PlaylistStorage playlistStorage, e00 continuation) {
        super(continuation);
        this.this$0 = playlistStorage;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.this$0.load(false, this);
    }
}
