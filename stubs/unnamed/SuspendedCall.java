// Stands in for kotlinx's CancellableContinuationImpl: resumed once with a value or a failure, cancelled with the caller's job.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class SuspendedCall {
    public static final long stateOffset = UnsafeAccess.offset(SuspendedCall.class, "state");

    // PendingState until resumed, then the outcome: the value or a Result failure.
    private volatile Object state = PendingState.ACTIVE;

    // Set when getResult has answered COROUTINE_SUSPENDED, so the outcome must go to the delegate.
    private boolean suspended;

    private final Continuation<Object> delegate;
    private NodeDisposer cancelHandler;
    private DisposableHandle parentHandle;

    public SuspendedCall(int resumeMode, Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    /** Cancelling the caller's job resumes this call with the job's cancellation exception. */
    public void initCancellability() {
        Job job = (Job) delegate.getContext().get(Job.Key);
        if (job != null) {
            parentHandle = job.invokeOnCompletion(true, true, cause -> {
                if (tryResumeWithException(job.getCancellationException())) {
                    NodeDisposer handler;
                    synchronized (this) {
                        handler = cancelHandler;
                    }
                    if (handler != null) {
                        handler.disposeAll();
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }

    public void invokeOnCancellation(NodeDisposer handler) {
        synchronized (this) {
            if (state instanceof PendingState) {
                cancelHandler = handler;
                return;
            }
        }
        handler.disposeAll();
    }

    public void resume(Object value) {
        complete(value);
    }

    public boolean tryResumeWithException(Throwable cause) {
        return complete(ResultKt.createFailure(cause));
    }

    private boolean complete(Object outcome) {
        boolean resumeDelegate;
        synchronized (this) {
            if (!(state instanceof PendingState)) {
                return false;
            }
            state = outcome;
            resumeDelegate = suspended;
        }
        if (parentHandle != null) {
            parentHandle.dispose();
        }
        if (resumeDelegate) {
            delegate.resumeWith(outcome);
        }
        return true;
    }

    /** The outcome if already resumed (a failure is thrown), else COROUTINE_SUSPENDED. */
    public Object getResult() {
        synchronized (this) {
            if (state instanceof PendingState) {
                suspended = true;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        Object outcome = state;
        ResultKt.throwOnFailure(outcome);
        return outcome;
    }
}
