// Stands in for kotlinx's AwaitAll: counts the deferreds still running and gathers their values in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.Deferred;

public final class AwaitAll {
    private final Deferred<?>[] deferreds;
    private final AtomicInteger notCompleted;

    public AwaitAll(Deferred<?>[] deferreds) {
        this.deferreds = deferreds;
        this.notCompleted = new AtomicInteger(deferreds.length);
    }

    /** True for the call that saw the last deferred complete. */
    boolean countDown() {
        return notCompleted.decrementAndGet() == 0;
    }

    List<Object> results() {
        List<Object> values = new ArrayList<>(deferreds.length);
        for (Deferred<?> deferred : deferreds) {
            values.add(deferred.getCompleted());
        }
        return values;
    }
}
