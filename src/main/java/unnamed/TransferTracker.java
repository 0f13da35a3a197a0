/*
 * Times transfers and counts their bytes for each registered Stats listener, which feeds a bitrate
 * estimator. onTransferStart stores the DataSpec and opens a timing window, addBytesTransferred
 * adds up bytes, and onTransferEnd turns the window into a sample and clears the spec. A listener
 * is updated only when the tracker is for a network source and the spec's flags do not have bit 8
 * set. A network tracker with listeners needs onTransferStart before the other calls, because they
 * read the stored spec.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class TransferTracker implements TransferListener {
    public final boolean isNetwork;
    public final ArrayList listeners;

    /**
     * Counts the listeners added; the loops iterate only up to this value.
     */
    public int listenerCount;

    public DataSpec dataSpec;

    public TransferTracker(boolean network) {
        isNetwork = network;
        listeners = new ArrayList<>(1);
    }

    public final void addBytesTransferred(int bytes) {
        DataSpec dataSpec = this.dataSpec;

        for (int i = 0; i < listenerCount; i++) {
            Stats stats = (Stats) listeners.get(i);
            boolean network = isNetwork;

            synchronized (stats) {
                if (network && (dataSpec.flags & 8) != 8) {
                    stats.bytesTransferred += (long) bytes;
                }
            }
        }
    }

    @Override
    public final void addListener(Stats stats) {
        // Throws on a null listener before anything is stored.
        stats.getClass();

        ArrayList listeners = this.listeners;
        // A duplicate listener is ignored, so it is never counted twice.
        if (!listeners.contains(stats)) {
            listeners.add(stats);
            ++listenerCount;
        }
    }

    public final void onTransferEnd() {
        DataSpec dataSpec = this.dataSpec;

        for (int i = 0; i < listenerCount; i++) {
            Stats stats = (Stats) listeners.get(i);
            boolean network = isNetwork;

            synchronized (stats) {
                if (network && (dataSpec.flags & 8) != 8) {
                    // An end that has no matching start fails this check.
                    Assertions.checkState(stats.transferCount > 0);

                    stats.eventDispatcher.getClass();

                    long now = SystemClock.elapsedRealtime();
                    int elapsedMs = (int) (now - stats.startTimeMs);
                    stats.transferDurationMs += (long) elapsedMs;

                    long totalBytes = stats.totalBytes;
                    long bytesTransferred = stats.bytesTransferred;
                    stats.totalBytes = totalBytes + bytesTransferred;

                    // With zero elapsed time, no sample is taken, and the bytes and start time
                    // carry over to the next end.
                    if (elapsedMs > 0) {
                        // bytes per millisecond to bits per second
                        stats.estimator.addSample(bytesTransferred * 8000.0F / elapsedMs, (int) Math.sqrt(bytesTransferred));

                        // The estimate is published only after at least 2000 ms of transfer or
                        // 524288 bytes in total; before that, the previous bitrateEstimate is
                        // reported.
                        if (stats.transferDurationMs >= 2000L || stats.totalBytes >= 524288L) {
                            stats.bitrateEstimate = (long) stats.estimator.getEstimate();
                        }

                        stats.onSample(elapsedMs, stats.bytesTransferred, stats.bitrateEstimate);
                        stats.startTimeMs = now;
                        stats.bytesTransferred = 0L;
                    }

                    stats.transferCount--;
                }
            }
        }

        this.dataSpec = null;
    }

    public final void notifyListeners() {
        for (int i = 0; i < listenerCount; i++) {
            ((Stats) listeners.get(i)).getClass();
        }
    }

    public final void onTransferStart(DataSpec dataSpec) {
        this.dataSpec = dataSpec;

        for (int i = 0; i < listenerCount; i++) {
            Stats stats = (Stats) listeners.get(i);
            boolean network = isNetwork;

            synchronized (stats) {
                if (network && (dataSpec.flags & 8) != 8) {
                    // Only the first overlapping transfer stamps the start time, so concurrent
                    // transfers share one timing window.
                    if (stats.transferCount == 0) {
                        stats.eventDispatcher.getClass();

                        stats.startTimeMs = SystemClock.elapsedRealtime();
                    }

                    stats.transferCount++;
                }
            }
        }
    }
}
