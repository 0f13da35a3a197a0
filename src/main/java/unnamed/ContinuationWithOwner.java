/*
 * Carries a suspended editStorageValue call on a PlaylistStorage. Each resumption records the
 * result, flags the label and calls editStorageValue again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspend state for a call to editStorageValue on the storage.
 */
public final class ContinuationWithOwner extends ContinuationImpl {
    public final PlaylistStorage storage;
    public Object result;
    public int label;

    public ContinuationWithOwner(PlaylistStorage storage, Continuation completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        // The sign bit marks a resumption, while the low bits keep the saved suspension point.
        label |= 0x80000000;
        this.label = label;
        return this.storage.editStorageValue(this);
    }
}
