/*
 * Builds MediaPlaylist and SegmentList values directly and checks how copyWithStreamKeys narrows a
 * playlist to chosen tracks, and how SegmentList computes its end time. segment wraps its items in
 * one group at a given start time and names the segment after that time. playlist fixes every
 * other constructor argument, so only the duration and the segments vary between cases.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    /**
     * The value these tests use for an unknown time; they check that it passes through durations
     * and end times unchanged.
     */
    private static final long UNSET = -9223372036854775807L;

    private static Segment segment(long startUs, Item... items) {
        Group group = new Group(1, 0, Arrays.asList(items), Collections.emptyList(), null, null);
        return new Segment("seg" + startUs, startUs, Collections.singletonList(group), false);
    }

    /**
     * The segments go into a fresh ArrayList, so the playlist never holds the fixed-size list that
     * Arrays.asList returns.
     */
    private static MediaPlaylist playlist(long durationUs, Segment... segments) {
        return new MediaPlaylist(0, durationUs, 4_000_000, true, 7, 3, UNSET, UNSET, null, null, null,
                new ArrayList<>(Arrays.asList(segments)), null);
    }

    @Test
    public void copyKeepsKeyedTracksAndPullsLaterSegmentsEarlier() {
        Item a = new Item(), b = new Item(), c = new Item();
        // Three segments start at 0, 4 s and 8 s in a 12 s playlist, so the last one lasts 12 s
        // minus 8 s, which is 4000 ms.
        MediaPlaylist full = playlist(12_000_000, segment(0, a), segment(4_000_000, b), segment(8_000_000, b, c));
        assertEquals(4_000, full.getSegmentDurationMs(2));

        // Keys are given out of order: (2,0,1) keeps item c of the last segment and (0,0,0) keeps
        // item a of the first. The middle segment has no key, so it is dropped. Its 4 s come off
        // the total (12 s becomes 8 s), and the last segment's start moves from 8 s to 4 s.
        MediaPlaylist copy = (MediaPlaylist) full.copyWithStreamKeys(
                Arrays.asList(new TripleIntHolder(2, 0, 1), new TripleIntHolder(0, 0, 0)));
        assertEquals(8_000_000, copy.durationUs);
        assertEquals(2, copy.segments.size());
        Segment kept = copy.getSegment(1);
        assertEquals("seg8000000", kept.url);
        assertEquals(4_000_000, kept.startTimeUs);
        assertEquals(Collections.singletonList(c), ((Group) kept.groups.get(0)).items);
        assertTrue(copy.streamKeys.isEmpty());

        // an unknown duration stays unknown, and so does the last segment's length
        MediaPlaylist open = (MediaPlaylist) playlist(UNSET, segment(0, a), segment(5_000_000, b))
                .copyWithStreamKeys(Collections.singletonList(new TripleIntHolder(1, 0, 0)));
        assertEquals(UNSET, open.durationUs);
        assertEquals(UNSET, open.getSegmentDurationMs(0));
    }

    @Test
    public void segmentListEndsAfterItsDurationUnlessATimeIsUnknown() {
        List<String> segments = new ArrayList<>(Arrays.asList("a", "b"));
        // A list starting at 2 s and lasting 6 s ends at 8 s. Clearing the source list afterwards
        // leaves its two items in place, so the constructor keeps its own copy.
        SegmentList list = new SegmentList(segments, 2_000_000, 6_000_000);
        segments.clear();
        assertEquals(8_000_000, list.endUs);
        assertEquals(2, list.items.size());
        // With an unknown start, the end is unknown too, whatever the duration.
        assertEquals(UNSET, new SegmentList(segments, UNSET, 6_000_000).endUs);
    }
}
