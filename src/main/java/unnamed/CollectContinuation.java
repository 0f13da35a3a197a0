package unnamed;

/**
 * Holds the suspend state for a call to update(false, ...) on the storage.
 */
public final class CollectContinuation extends ContinuationBase {
    public final ImportSource storage;
    public Object result;
    public int label;

    public CollectContinuation(ImportSource storage, ContinuationBase completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        // The high bit marks the call as a resumption, so update reads its saved label rather than
        // starting over.
        label |= 0x80000000;
        this.label = label;
        return this.storage.update(false, this);
    }
}
