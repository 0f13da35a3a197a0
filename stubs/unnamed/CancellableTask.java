// Stands in for kotlinx's CancellableContinuationImpl in the form compiled code calls it: resume, onCancel, awaitResult.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableTask extends CancellableContinuationImpl<Object> {
    public CancellableTask(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void resume(Object value) {
        resumeWith(value);
    }

    public void onCancel(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    /** The value if already resumed, else COROUTINE_SUSPENDED. */
    public Object awaitResult() {
        return getResult();
    }
}
