package unnamed;

/**
 * Publishes a task's result into its owner once the task is done.
 */
public final class ReleaseTask implements Runnable {
    public PendingResult owner;
    public ListenableResult task;

    @Override
    public final void run() {
        PendingResult target = this.owner;
        // Only the task still installed as the owner's value may publish the result
        if (target.value != this) {
            return;
        }

        Object value = PendingResult.resolveValue(this.task);
        // The swap from this task to the value must succeed, so only one writer completes the
        // owner.
        if (PendingResult.atomics.compareAndSetValue(target, this, value)) {
            PendingResult.complete(target, false);
        }
    }
}
