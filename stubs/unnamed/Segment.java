// Stands in for a Media3 manifest period: its URL, start time and groups of tracks.
package unnamed;

import java.util.List;

public final class Segment {
    public final String url;
    public final long startTimeUs;
    public final List groups;
    public final boolean hasDiscontinuity;

    public Segment(String url, long startTimeUs, List groups, boolean hasDiscontinuity) {
        this.url = url;
        this.startTimeUs = startTimeUs;
        this.groups = groups;
        this.hasDiscontinuity = hasDiscontinuity;
    }
}
