// Stands in for Media3 MediaSourceEventListener.EventDispatcher: the load events of one period.
package unnamed;

public final class SourceEvents {
    public final PeriodId periodId;

    public SourceEvents(PeriodId periodId) {
        this.periodId = periodId;
    }
}
