// Stands in for Media3's DrmSessionEventListener.EventDispatcher: the listeners of one period's DRM events.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionEvents {
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final PeriodId periodId;

    public SessionEvents(CopyOnWriteArrayList listeners, int windowIndex, PeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
