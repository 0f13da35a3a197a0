// Stands in for Media3 BaseMediaSource: the player id, the DRM event listeners and the last timeline reported.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseSource {
    /** Set by the player before prepareSource. */
    public PlayerKey playerKey;
    public final SessionEvents dispatcher = new SessionEvents(new CopyOnWriteArrayList(), 0, null);
    /** The timeline last passed to refreshInfo; null until the source reports one. */
    public TimelineBase timeline;

    public abstract boolean canUpdateItem(MediaItem item);

    public abstract Period createPeriod(PeriodId periodId, ByteArrayPool allocator, long positionUs);

    public abstract MediaItem getItem();

    public abstract void prepareSource(Stats transferListener);

    public abstract void releasePeriod(Period period);

    public abstract void releaseSource();

    public abstract void updateItem(MediaItem item);

    public final SourceEvents eventsFor(PeriodId periodId) {
        return new SourceEvents(periodId);
    }

    public final void refreshInfo(TimelineBase timeline) {
        this.timeline = timeline;
    }
}
