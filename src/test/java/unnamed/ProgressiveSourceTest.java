/*
 * Sets fields of ProgressiveMediaSource by hand and drives its prepare, position-update, period
 * and release calls, checking the timelines it reports and the objects it passes on. item builds a
 * MediaItem with a URI, a cache key and an unknown time. map gives a PositionMap with chosen
 * seekable and complete flags and no seek points. The first test logs the load-control calls and
 * the transfer listener given to the data source in one shared list, so list positions check the
 * order of calls.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressiveSourceTest {
    private static final long UNSET = -9223372036854775807L;

    private static MediaItem item(String uri, String cacheKey) {
        // The unknown time is the item config's last argument, and there are no live settings
        // beyond the defaults.
        return new MediaItem("id", new ItemConfig(Uri.parse(uri), null, cacheKey, UNSET), new LiveSettings(), null);
    }

    private static PositionMap map(boolean seekable, boolean complete) {
        return new PositionMap() {
            @Override public boolean isSeekable() { return seekable; }
            @Override public boolean isComplete() { return complete; }
            @Override public SeekPoints getSeekPoints(long timeUs) { return null; }
        };
    }

    /** A data source that only records the transfer listeners added to it. */
    private static final class DataSourceRecorder implements MediaDataSource {
        final ArrayList<Object> calls;

        DataSourceRecorder(ArrayList<Object> calls) { this.calls = calls; }
        public void addTransferListener(Stats listener) { calls.add(listener); }
        public long open(DataSpec spec) { return -1; }
        public int read(byte[] buffer, int offset, int length) { return -1; }
        public Map getResponseHeaders() { return null; }
        public Uri getUri() { return null; }
        public void close() { }
    }

    @Test
    public void preparesTimelineAndBuildsPeriodOnTheLayerWithTheTransferListener() {
        ArrayList<Object> calls = new ArrayList<>();
        ProgressiveMediaSource source = new ProgressiveMediaSource();
        // A factory for data sources; createPeriod makes one, and that is when the stats listener
        // lands at index 2 of the shared list.
        source.player = () -> new DataSourceRecorder(calls);
        source.mediaItemHolder = new MediaItemHolder();
        source.loadControl = new LoadControl() {
            @Override public void setPlayer(Looper looper, PlayerKey key) { calls.add(looper); }
            @Override public void prepare() { calls.add("prepare"); }
            @Override public void release() { calls.add("release"); }
        };
        source.playerKey = new PlayerKey("player");
        source.continueLoadingCount = 1024 * 1024;
        source.updateItem(item("https://radio.invalid/live.mp3", "k"));
        Stats stats = new Stats();

        // Preparing first hands the main looper to the load control, then prepares it, and reports
        // a first timeline that is not seekable.
        source.prepareSource(stats);
        assertEquals(Looper.getMainLooper(), calls.get(0));
        assertEquals("prepare", calls.get(1));
        SingleTimeline first = (SingleTimeline) source.timeline;
        assertFalse(first.isSeekable);

        // A 5 s duration from a seekable, complete map gives a seekable 5 s timeline. With the
        // last argument true, the timeline carries the item's own live configuration; the second
        // test passes false and gets null.
        source.onUpdatePosition(5_000_000L, map(true, true), true);
        SingleTimeline known = (SingleTimeline) source.timeline;
        assertEquals(5_000_000L, known.periodDurationUs);
        assertTrue(known.isSeekable);
        assertSame(source.getItem().liveConfig, known.liveConfiguration);

        ByteArrayPool pool = new ByteArrayPool();
        // The period takes the item's URI and cache key, the given allocator, a loader with a
        // fixed name and a prepare task that points back to the period.
        ProgressivePeriod period = (ProgressivePeriod) source.createPeriod(new PeriodId(SingleTimeline.UID), pool, 0);
        assertSame(stats, calls.get(2));
        assertEquals(Uri.parse("https://radio.invalid/live.mp3"), period.uri);
        assertEquals("k", period.cacheKey);
        assertSame(pool, period.allocator);
        assertEquals("ProgressiveMediaPeriod", period.loader.name);
        assertSame(period, period.prepareTask.period);

        // Releasing the period releases its loader as well. Releasing the source then releases the
        // load control, which is the fourth call recorded.
        source.releasePeriod(period);
        assertTrue(period.released && period.loader.released);
        source.releaseSource();
        assertEquals("release", calls.get(3));
    }

    @Test
    public void positionUpdatesKeepTheLastKnownDurationAndSkipUnchangedOnes() {
        ProgressiveMediaSource source = new ProgressiveMediaSource();
        source.updateItem(item("https://radio.invalid/a.mp3", null));
        // Reports a non-seekable 3 s timeline. The checks that follow compare against this same
        // object.
        source.onUpdatePosition(3_000_000L, map(false, true), false);
        TimelineBase reported = source.timeline;
        // An unset duration keeps 3 s and changes nothing, so nothing is reported.
        source.onUpdatePosition(UNSET, map(false, true), false);
        assertSame(reported, source.timeline);
        // A placeholder timeline is reported through the wrapper; the next update reports it plain
        // even when nothing changed, and ends the placeholder.
        source.seeking = true;
        // While seeking, the timeline is reported wrapped in a TimelineWrapper, and the inner
        // timeline keeps the last known 3 s.
        source.notifySourceInfo();
        assertEquals(3_000_000L, ((SingleTimeline) ((TimelineWrapper) source.timeline).timeline).periodDurationUs);
        source.onUpdatePosition(UNSET, map(false, true), false);
        assertFalse(source.seeking);
        // Live settings are reported only for a live source.
        assertNull(((SingleTimeline) source.timeline).liveConfiguration);
        // After an update from an incomplete map, a complete map's update is dropped.
        source.onUpdatePosition(4_000_000L, map(false, false), false);
        // The 4 s from the incomplete map stays, and the 6 s from the complete map that follows is
        // ignored.
        source.onUpdatePosition(6_000_000L, map(false, true), false);
        assertEquals(4_000_000L, ((SingleTimeline) source.timeline).periodDurationUs);
    }

    @Test
    public void updatesInPlaceOnlyForTheSameUriAndCacheKey() {
        ProgressiveMediaSource source = new ProgressiveMediaSource();
        // An item can be updated in place only when its URI and cache key both match the current
        // one. An item with no config never can.
        source.updateItem(item("https://radio.invalid/a.mp3", "k"));
        assertTrue(source.canUpdateItem(item("https://radio.invalid/a.mp3", "k")));
        assertFalse(source.canUpdateItem(item("https://radio.invalid/b.mp3", "k")));
        assertFalse(source.canUpdateItem(item("https://radio.invalid/a.mp3", "other")));
        assertFalse(source.canUpdateItem(new MediaItem("folder", null, null, null)));
    }
}
