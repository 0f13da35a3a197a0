package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Segments with a start and a duration in microseconds; -9223372036854775807L marks an unknown
 * time.
 */
public final class SegmentList {

    public final ImmutableList items;

    public final long startUs;

    public final long durationUs;

    public final long endUs;

    public SegmentList(List segments, long startUs, long durationUs) {
        // The segments are stored through ImmutableList.copyOf.
        items = ImmutableList.copyOf(segments);
        this.startUs = startUs;
        this.durationUs = durationUs;
        // the end is only computed when neither value is -9223372036854775807L
        endUs =
                startUs == -9223372036854775807L || durationUs == -9223372036854775807L
                        ? -9223372036854775807L
                        : startUs + durationUs;
    }
}
