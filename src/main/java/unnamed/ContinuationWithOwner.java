package unnamed;

/**
 * Holds the suspend state for a call to refresh on the storage.
 */
public final class ContinuationWithOwner extends ContinuationBase {
    public final ImportSource storage;
    public Object result;
    public int label;

    public ContinuationWithOwner(ImportSource storage, ContinuationBase completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        // The high bit marks the call as a resumption.
        label |= 0x80000000;
        this.label = label;
        return this.storage.refresh(this);
    }
}
