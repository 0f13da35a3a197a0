// Stands in for kotlinx's AwaitAll node: the completion handler on one deferred of an awaitAll.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class AwaitNode implements Function1<Throwable, Unit> {
    public static final long disposerOffset = UnsafeAccess.offset(AwaitNode.class, "disposer");

    private final AwaitAll awaitAll;
    private final SuspendedCall call;
    public DisposableHandle handle;

    // Written through Unsafe once every node is registered.
    private volatile NodeDisposer disposer;

    public AwaitNode(AwaitAll awaitAll, SuspendedCall call) {
        this.awaitAll = awaitAll;
        this.call = call;
    }

    /** The first failure resumes the call with it and drops the other handlers; the last success resumes it with all values. */
    @Override
    public Unit invoke(Throwable cause) {
        if (cause != null) {
            if (call.tryResumeWithException(cause)) {
                NodeDisposer all = disposer;
                if (all != null) {
                    all.disposeAll();
                }
            }
        } else if (awaitAll.countDown()) {
            call.resume(awaitAll.results());
        }
        return Unit.INSTANCE;
    }
}
