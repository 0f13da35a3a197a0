/*
 * Holds a visitor function and a continuation. clear drops both references, and onFailure resumes
 * the continuation with the throwable as a failed result, doing nothing once the continuation has
 * been cleared.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder extends AbstractCallback {
    public Function1 visitor;
    public Continuation callback;

    @Override
    public final void clear() {
        this.visitor = null;
        this.callback = null;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Continuation completion = this.callback;
        if (completion != null) {
            completion.resumeWith(ResultChecks.failure(throwable));
        }
    }
}
