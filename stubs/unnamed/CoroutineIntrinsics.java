// Stands in for Kotlin's intercepted() and kotlinx's coroutineScope as the app's lambdas call them.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineIntrinsics {
    /**
     * The continuation wrapped by its dispatcher, so resuming it runs on the caller's own thread:
     * Kotlin's intercepted() wraps only Kotlin's own frames and leaves a stand-in lambda frame
     * (SuspendLambdaBase, TaskLambda, SuspendBlock) as it is.
     */
    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        if (continuation instanceof SuspendLambdaBase lambda) {
            return lambda.intercepted();
        }
        Continuation<Object> kotlinFrame = IntrinsicsKt.intercepted(continuation);
        ContinuationInterceptor interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        return kotlinFrame != continuation || interceptor == null ? kotlinFrame : interceptor.interceptContinuation(continuation);
    }

    /** Runs block in a child scope that returns once the block and all that it launched are done. */
    @SuppressWarnings("unchecked")
    public static Object coroutineScope(Object block, Continuation<?> continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, intercepted((Continuation) continuation));
    }
}
