// Stands in for the progressive period's two posted tasks: kind 1 finishes preparing, kind 2 asks for more loading.
package unnamed;

public final class PeriodTask implements Runnable {
    public final byte kind;
    public ProgressivePeriod period;

    public PeriodTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ProgressivePeriod period = this.period;
        // A released period, or one nobody has started preparing, tells no one.
        if (period.released || period.periodCallback == null) {
            return;
        }
        if (kind == 1) {
            if (!period.prepared) {
                period.prepared = true;
                period.periodCallback.onPrepared(period);
            }
        } else {
            period.periodCallback.onContinueLoadingRequested(period);
        }
    }
}
