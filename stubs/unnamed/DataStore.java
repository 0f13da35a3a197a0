// Stands in for kotlinx's Job.invokeOnCompletion in the compiled form the app's lambdas call.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class DataStore {
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1<Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
