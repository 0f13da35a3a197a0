// Stands in for Guava's ListenableFuture: a result that runs listeners once it is done.
package unnamed;

import java.util.concurrent.Executor;

public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
