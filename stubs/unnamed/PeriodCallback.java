// Stands in for Media3 MediaPeriod.Callback: told when a period is prepared and when it wants to load more.
package unnamed;

public interface PeriodCallback {
    void onPrepared(Period period);

    void onContinueLoadingRequested(Period period);
}
