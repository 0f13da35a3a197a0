// Stands in for Guava's direct executor (kind 2): runs each task on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class CallerExecutor implements Executor {
    public final byte kind;

    public CallerExecutor(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
