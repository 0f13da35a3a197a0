// Stands in for Media3's Timeline as its listeners read it: the duration of each window.
package unnamed;

import java.util.List;

public final class TimelineUpdate {
    /** Window durations in milliseconds; -9223372036854775807 where unknown, as for a live stream. */
    public final List<Long> windows;

    public TimelineUpdate(List<Long> windows) {
        this.windows = windows;
    }
}
