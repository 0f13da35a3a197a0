// Stands in for kotlinx-coroutines-guava's listener (kind 5) that cancels a job when its future is cancelled.
package unnamed;

import kotlinx.coroutines.Job;

public final class FutureListener implements Runnable {
    public final byte kind;
    public ResultFuture future;
    public Job job;

    public FutureListener(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            job.cancel(null);
        }
    }
}
