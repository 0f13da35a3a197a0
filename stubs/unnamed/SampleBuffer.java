// Stands in for Media3 SampleQueue: the samples read for one track, with the DRM session that they hold.
package unnamed;

import java.util.ArrayList;

public final class SampleBuffer {
    /** Each sample's {timeUs, flags, size}. */
    public final ArrayList<long[]> samples = new ArrayList<>();
    public DrmSession session;
    public SessionEvents events;
    public Format format;

    /** Drops every sample queued. */
    public void discard() {
        samples.clear();
    }
}
