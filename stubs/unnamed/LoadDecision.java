// Stands in for Media3's Loader.LoadErrorAction: whether a failed load is tried again, and after how long.
package unnamed;

public final class LoadDecision {
    /** 0 retry, 1 retry and reset the error count, 2 don't retry, 3 fail fatally. */
    public final int type;
    public final long retryDelayMs;

    public LoadDecision(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }
}
