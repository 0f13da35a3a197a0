// Stands in for kotlinx's launch/async/withContext builders in the compiled form the app's lambdas call ($default mask 3: default context and start).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CoroutineUtils {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        CoroutineContext ctx = context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static Deferred<Object> async(CoroutineScope scope, Object block, int defaults) {
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation<?> continuation) {
        // Kotlin doesn't intercept a continuation of its own kind, so the stand-in lambda is handed on in its dispatched form.
        return BuildersKt.withContext(context, (Function2) block, CoroutineIntrinsics.intercepted((Continuation) continuation));
    }
}
