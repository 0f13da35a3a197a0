// Stands in for Media3 DefaultBandwidthMeter: the transfer counters TransferTracker keeps and the bitrate estimate.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Stats {
    /** Told each bandwidth sample: elapsed ms, bytes, bitrate estimate in bits per second. */
    public interface Listener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);
    }

    public final CopyOnWriteArrayList<Listener> eventDispatcher = new CopyOnWriteArrayList<>();
    // weights samples by the square root of their bytes, up to 2000 in the window
    public final SlidingPercentile estimator = new SlidingPercentile(2000);
    public int transferCount;
    public long startTimeMs;
    public long transferDurationMs;
    public long totalBytes;
    public long bytesTransferred;
    public long bitrateEstimate;

    public void onSample(int elapsedMs, long bytes, long bitrateEstimate) {
        for (Listener listener : eventDispatcher) {
            listener.onBandwidthSample(elapsedMs, bytes, bitrateEstimate);
        }
    }
}
