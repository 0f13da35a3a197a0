/*
 * Exercises media pieces one at a time, mostly built with their fields set directly. Robolectric's
 * system clock and main looper make the clock and listener timing deterministic, and the load
 * tests call the observer callbacks by hand.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;

import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.Futures;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** Media3 common and ExoPlayer pieces: ad groups, bundle keys, allocator, clock, DRM, time stretch. */
@RunWith(RobolectricTestRunner.class)
public class MediaCommonTest {

    /**
     * Builds one ad group whose ad count and per-ad states come from states; only the first ad
     * gets a media item with a URI, and ended is the constructor's eighth argument.
     */
    private static AdPlaybackState adGroup(int[] states, boolean ended) {
        MediaItem item = new MediaItem("ad", new ItemConfig(Uri.parse("http://ads/1"), null, null, -9223372036854775807L), null, null);
        MediaItem[] items = new MediaItem[states.length];
        items[0] = item;
        return new AdPlaybackState(0L, states.length, 0, states, items, new long[states.length], 0L, ended,
                new String[states.length], new AdExtra[states.length], false);
    }

    @Test
    public void adGroupSkipsPlayedAdsAndKeepsItemUris() {
        AdPlaybackState group = adGroup(new int[] {2, 3, 1}, false);
        // From -1 the search lands on index 2, the first whose state is 1; from 2 it returns 3,
        // the ad count.
        assertEquals(2, group.nextIndexToPlay(-1));
        assertEquals(3, group.nextIndexToPlay(2));
        assertEquals(Uri.parse("http://ads/1"), group.uris[0]);
        // URIs come from each ad's media item, so an ad without one has none.
        assertNull(group.uris[1]);
        assertEquals(0, adGroup(new int[] {2, 3, 1}, true).nextIndexToPlay(-1));
        // A states array longer than the ad count is rejected.
        assertThrows(IllegalArgumentException.class, () -> new AdPlaybackState(0L, 1, 0, new int[2],
                new MediaItem[1], new long[1], 0L, false, new String[1], new AdExtra[1], false));
        assertEquals("b", AdPlaybackState.FIELD_11);
    }

    @Test
    public void allocatorHandsOutTakesBackAndTrims() {
        ByteArrayPool pool = new ByteArrayPool();
        pool.buffers = new Allocation[1];
        pool.targetBytes = 4 * 65536;
        // Each allocation is 65536 bytes; the second obtain grows the one-slot buffers array to 2.
        Allocation a = pool.obtain();
        Allocation b = pool.obtain();
        assertEquals(65536, a.data.length);
        assertEquals(2, pool.buffers.length);
        ListNode second = new ListNode();
        second.value = b;
        ListNode first = new ListNode();
        first.value = a;
        first.next = second;
        // recycle walks the node chain and takes back both allocations in one call.
        pool.recycle(first);
        assertEquals(0, pool.allocatedCount);
        assertEquals(2, pool.freeCount);
        // The last buffer taken back is handed out first.
        assertSame(b, pool.obtain());
        pool.setTargetSize(65536);
        // A target of one buffer is already met by the one handed out, so every free buffer is
        // dropped.
        assertEquals(0, pool.freeCount);
    }

    @Test
    public void standaloneClockRunsAtItsSpeed() {
        ElapsedPlaybackClock clock = new ElapsedPlaybackClock();
        clock.parameters = new PlaybackSpeed(1f);
        clock.setBasePosition(5_000L);
        clock.start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // Positions are in microseconds: 5 000 + 100 ms × 1 = 105 000.
        assertEquals(105_000L, clock.getPositionUs());
        clock.setParameters(new PlaybackSpeed(2f));
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // The speed change rebases at 105 000, so the next 100 ms at 2× adds 200 000.
        assertEquals(305_000L, clock.getPositionUs());
        assertTrue(SystemClock.elapsedRealtime() > 0);
    }

    @Test
    public void stretchBuffersFindThePeriodOfAGeneratedWave() {
        StretchState state = new StretchState();
        state.channelCount = 1;
        WaveformBuffers buffers = new WaveformBuffers();
        buffers.config = state;
        buffers.inputBuffer = new float[0];
        buffers.ensureInputCapacity(400);
        for (int i = 0; i < 400; i++) {
            buffers.inputBuffer[i] = (float) Math.sin(2 * Math.PI * i / 40);
        }
        // The sine repeats every 40 samples; searching periods 20 to 60 finds exactly 40 with a
        // lag score of 0.
        assertEquals(40, buffers.estimateInputPeriod(0, 20, 60));
        assertEquals(0.0, buffers.lagScore, 1e-4);
        assertFalse(buffers.transferFrames());
        // two channels: frames 1 and 2 are samples 2 to 5
        state.channelCount = 2;
        buffers.inputBuffer = new float[] {1, 1, 1, 1, 1, 1, 1, 1};
        buffers.clearInput(1, 2);
        assertArrayEquals(new float[] {1, 1, 0, 0, 0, 0, 1, 1}, buffers.inputBuffer, 0f);
    }

    @Test
    public void utcTimingLoadSetsTheClockOffsetAndSntpInitWaitsForSync() {
        ManifestLoader dash = new ManifestLoader();
        ArrayList<Integer> completed = new ArrayList<>();
        dash.events.listeners.add(new SourceListener() {
            public void onLoadCompleted(LoadEvent event, int dataType) { completed.add(dataType); }
            public void onLoadError(LoadEvent event, int dataType, IOException error, boolean wasCanceled) {}
        });
        ManifestLoadable load = new ManifestLoadable();
        load.spec = new DataSpecInfo(Uri.parse("http://time/utc"));
        load.source = new CountingSource();
        load.dataType = 5;
        load.result = 10_000L;
        MediaLoadObserver timing = new MediaLoadObserver((byte) 0);
        timing.owner = dash;
        // The loaded server time 10 000 less the local 9 400 gives an offset of 600 ms; the load
        // then bumps refreshCount once and reports dataType 5 to listeners.
        timing.onLoadCompleted(load, 9_400L, 30L);
        assertEquals(600L, dash.timeOffsetMs);
        assertEquals(1, dash.refreshCount);
        assertEquals(List.of(5), completed);
        // The error is stored on the loader and never retried.
        assertSame(LoadAction.NO_RETRY, timing.onLoadError(load, 0L, 0L, new IOException("x"), 3));
        assertEquals("x", dash.error.getMessage());

        ArrayList<Object> told = new ArrayList<>();
        LoadTarget init = new LoadTarget();
        init.callback = new InitCallback() {
            public void onInitialized() { told.add("ok"); }
            public void fail(IOException error) { told.add(error.getCause()); }
        };
        MediaLoadObserver sntp = new MediaLoadObserver((byte) 1);
        sntp.owner = init;
        SntpClient.active = false;
        // While SntpClient.active is false, completion fails the init callback with a
        // ConcurrentModificationException as cause; once active, the same call initialises it.
        sntp.onLoadCompleted(null, 0L, 0L);
        SntpClient.active = true;
        sntp.onLoadCompleted(null, 0L, 0L);
        assertTrue(told.get(0) instanceof ConcurrentModificationException);
        assertEquals("ok", told.get(1));
    }

    @Test
    public void legacyCustomCommandResultReachesTheResultReceiver() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        int[] code = {99};
        Bundle[] got = {null};
        ResultDispatcher dispatcher = new ResultDispatcher();
        dispatcher.session = new SessionHolder();
        // The future is already complete and a ResultReceiver without a handler runs
        // onReceiveResult on the sending thread, so the code and extras arrive within deliver.
        dispatcher.session.repository = controller -> Futures.immediateFuture(new SessionResult(0, extras));
        dispatcher.resultReceiver = new ResultReceiver(null) {
            @Override protected void onReceiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
                got[0] = resultData;
            }
        };
        dispatcher.deliver(new MediaSession.ControllerInfo("car"));
        assertEquals(0, code[0]);
        assertEquals("v", got[0].getString("k"));
        dispatcher.session.repository = controller -> Futures.immediateCancelledFuture();
        dispatcher.deliver(new MediaSession.ControllerInfo("car"));
        // A cancelled future is reported as RESULT_INFO_SKIPPED.
        assertEquals(SessionResult.RESULT_INFO_SKIPPED, code[0]);
    }

    @Test
    public void listenerEventsAreQueuedThenFlushedInOrderOnTheLooper() {
        ArrayList<String> log = new ArrayList<>();
        ListenerSet set = new ListenerSet(Looper.getMainLooper(), (listener, flags) -> log.add(listener + " done " + flags.size()));
        set.add("one");
        set.add("two");
        set.enqueueEvent(1, listener -> {
            log.add(listener + " a");
            if (listener.equals("one")) {
                set.sendEvent(3, l -> log.add(l + " c"));
            }
        });
        set.enqueueEvent(2, listener -> log.add(listener + " b"));
        assertTrue(log.isEmpty());
        set.flushEvents();
        // An event sent from inside a flush is queued behind those already waiting, so c follows b
        // for every listener.
        assertEquals(List.of("one a", "two a", "one b", "two b", "one c", "two c"), log);
        ShadowLooper.idleMainLooper();
        // Once the looper runs, each listener's done callback reports the 3 event flags it
        // received.
        assertEquals(List.of("one done 3", "two done 3"), log.subList(6, 8));
        set.sendEvent(1, listener -> {});
        set.remove("one");
        // Removing a listener fires its done callback at once, with the one flag from the event
        // just sent.
        assertEquals("one done 1", log.get(8));
        set.release();
        set.add("three");
        // After release, newly added listeners are ignored.
        assertTrue(set.listeners.isEmpty());
    }
}
