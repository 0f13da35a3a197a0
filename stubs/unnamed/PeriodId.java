// Stands in for Media3's MediaSource.MediaPeriodId: which period of a timeline.
package unnamed;

public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
