/*
 * Drives PlaybackService under Robolectric through its start intents, its player's listener
 * callbacks and its static helpers, then checks what reaches the shared PlaybackService.state flow
 * and the service's repository flows. Before each test, reset empties that shared state and saves
 * a two-station library, with jazz at index 0 and news at index 1, so an index in a start intent
 * picks a known station. Asynchronous work is awaited with until, which idles the main looper
 * between polls. read takes the first value of a repository flow. Player events go straight to the
 * first registered listener, and the assertions right after them expect the state to have changed
 * already.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import omnibeat.app.playback.PlaybackService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {
    /**
     * The Robolectric application; both the library storage in reset and every service intent use
     * it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Jazz's stream ends in lower-case .mp3, and its flag is false.
     */
    private val jazz = Station("j", "Jazz FM", "http://j.example/live.mp3", listOf("jazz"), null, false, "2024-01-01T00:00:00Z")
    /**
     * News has an upper-case .M3U8 extension, and the first test expects it to map to the HLS MIME
     * type all the same.
     */
    private val news = Station("n", "News", "http://n.example/live.M3U8", listOf("news"), null, true, "2024-02-01T00:00:00Z")

    @Before
    fun reset() {
        // The state lives in PlaybackService's static mutableState, so without this reset a
        // previous test's station and flags would carry into this one.
        PlaybackService.mutableState.value = PlayerState()
        // saveList0 suspends, so runBlocking makes sure the two-station list is written before any
        // service starts and reads it.
        runBlocking { PlaylistStorage(context).saveList0(arrayListOf(jazz, news)) }
    }

    private fun state() = PlaybackService.state.value

    /**
     * Polls up to 1000 times, 10 ms apart, so it waits about 10 s before failing with the label.
     * The looper is idled first in each round because callbacks posted to the main thread run only
     * when Robolectric idles it.
     */
    private fun until(what: String, check: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("never: $what")
    }

    /**
     * The cast is unchecked because of erasure, so a wrong T shows up as a ClassCastException
     * where the caller uses the value, not here.
     */
    private fun <T> read(flow: Flow<*>): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        flow.first() as T
    }

    /** Starts the service as the host does and plays the library station at index. */
    private fun startPlaying(index: Int): PlaybackService {
        // queue_ids lists the saved station ids in order, and index picks one of them; index 1
        // gives news, as the first test asserts.
        val intent = Intent(context, PlaybackService::class.java).setAction("omnibeat.app.action.PLAY_STATION")
            .putExtra("index", index).putStringArrayListExtra("queue_ids", arrayListOf("j", "n"))
        // startCommand(0, 1) delivers the intent with no flags and start id 1, as the system would
        // after startService.
        val service = Robolectric.buildService(PlaybackService::class.java, intent).create().startCommand(0, 1).get()
        until("playing") { state().isPlaying }
        return service
    }

    /**
     * A null artwork string leaves artworkUri null instead of parsing it.
     */
    private fun metadata(title: String?, artist: String?, artwork: String?) = TrackMetadata().also {
        it.title = title
        it.artist = artist
        it.artworkUri = artwork?.let { url -> Uri.parse(url) }
    }

    @Test
    fun libraryStationByIntentPlaysItsStreamAndIsLogged() {
        val service = startPlaying(1)
        // localConfig is where the service put the URI and MIME type it chose for the stream.
        val config = service.player.currentMediaItem!!.localConfig
        assertEquals("http://n.example/live.M3U8", config.uri.toString())
        assertEquals("application/x-mpegURL", config.mimeType)
        assertEquals(news, state().station)
        assertEquals(1, state().index)
        assertEquals(PlaybackStatus.WaitingMetadata, state().status)
        assertFalse(state().isLoading)
        // History is written asynchronously: it waits until mappedFlow1 holds exactly ["n"] and
        // preferenceFlow17 holds "n".
        until("logged") {
            read<List<String>>(service.repository.mappedFlow1) == listOf("n") && read<String?>(service.repository.preferenceFlow17) == "n"
        }
    }

    @Test
    fun previewByPlayUrlIsNeitherLoggedNorWrittenBack() {
        // Its .mpd extension is expected to give the DASH MIME type below.
        val result = Station("r", "Result", "http://r.example/x.mpd", emptyList<String>(), null, false, "2024-03-01T00:00:00Z")
        // playUrl only sends a start intent, so the test takes it from the shadow application and
        // starts the service with it itself.
        PlaybackService.playUrl(context, result)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        val service = Robolectric.buildService(PlaybackService::class.java, started).create().startCommand(0, 1).get()
        until("playing") { state().isPlaying }
        assertTrue(state().isPreview)
        assertEquals("application/dash+xml", service.player.currentMediaItem!!.localConfig.mimeType)
        // Artwork reported for a preview station is not written into it: imageUrl stays null, and
        // the history flow stays empty.
        service.player.listeners[0].onMediaMetadataChanged(metadata(null, null, "http://r.example/logo.png"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(state().station!!.imageUrl)
        assertEquals(emptyList<String>(), read<List<String>>(service.repository.mappedFlow1))
    }

    @Test
    fun playerEventsBecomeState() {
        val service = startPlaying(0)
        val events = service.player.listeners[0]
        // Artwork sets the station's imageUrl in the state at once, and a little later in the
        // stored library, whose first entry is jazz.
        events.onMediaMetadataChanged(metadata("Jazz FM", null, "http://j.example/logo.png"))
        assertEquals("http://j.example/logo.png", state().station!!.imageUrl)
        // a title that repeats the station name is no title
        assertNull(state().title)
        until("artwork stored") { read<List<Station>>(service.repository.ownerFlow0).firstOrNull()?.imageUrl == "http://j.example/logo.png" }

        // With both present, artist and title join as "Band - Song".
        events.onMediaMetadataChanged(metadata("Song", "Band", null))
        assertEquals("Band - Song", state().title)
        // The entry is read through its toString text, and the StreamTitle value replaces the
        // previous title.
        val icy = object : MetadataEntry {
            override fun toString() = "StreamTitle='Other - Tune';StreamUrl='';"
        }
        events.onMetadata(StreamMetadata(arrayOf(icy)))
        assertEquals("Other - Tune", state().title)

        // A duration of 185000 ms appears as 185 whole seconds in streamInfo.
        events.onTimelineChanged(TimelineUpdate(listOf(185000L)))
        assertEquals(185, state().streamInfo.durationSeconds)
    }

    @Test
    fun pauseFromOutsideAndErrorStopThePlay() {
        val service = startPlaying(0)
        val events = service.player.listeners[0]
        // audio focus lost
        events.onPlayWhenReadyChanged(2, false)
        assertEquals(PlaybackStatus.Paused, state().status)
        assertFalse(service.shouldPlay)
        // a user's pause is no pause from outside
        service.shouldPlay = true
        events.onPlayWhenReadyChanged(1, false)
        assertTrue(service.shouldPlay)

        // After a player error, the state shows a fixed message, the status is Stopped and
        // shouldPlay is cleared, whatever play intent was set before.
        events.onPlayerError(PlayerError(null, 2001))
        assertEquals("Playback error", state().errorMessage)
        assertEquals(PlaybackStatus.Stopped, state().status)
        assertFalse(state().isPlaying)
        assertFalse(service.shouldPlay)
    }

    /** The resolve goes back to the main thread; a playlist with no entry stops what played and shows its error. */
    @Test
    fun theResolveEndsOnTheMainThreadAndAFailedOneStopsThePlay() {
        val service = startPlaying(0)
        // Collects every thread on which the added listener heard a state change; only the main
        // thread may appear.
        val threads = HashSet<Thread>()
        service.player.addListener(object : PlayerListener {
            override fun onPlayerStateChanged(playbackState: Int) { threads += Thread.currentThread() }
        })
        // Plays news over jazz with index 1; the wait checks both the new station and the playing
        // flag.
        service.play(news, 1, false)
        until("playing") { state().station == news && state().isPlaying }
        assertEquals(setOf(Looper.getMainLooper().thread), threads)
        // A .pls playlist that declares zero entries, so resolving it finds no stream.
        val empty = java.io.File.createTempFile("empty", ".pls").apply { writeText("[playlist]\nNumberOfEntries=0\n") }
        service.play(Station("e", "Empty", empty.toURI().toString(), emptyList<String>(), null, false, "2024-04-01T00:00:00Z"), -1, true)
        // The failure reaches the user as a toast carrying the resolver's message, and the player
        // no longer plays.
        until("error shown") { ShadowToast.getTextOfLatestToast() == "Could not resolve stream: empty playlist" }
        assertFalse(service.player.isPlaying)
    }

    @Test
    fun restartReplaysTheLastStationUntilRecoveryIsCleared() {
        // Destroying the service after it played news leaves recovery data behind. Clearing the
        // state flow then makes sure any station seen later comes from that data.
        startPlaying(1).onDestroy()
        PlaybackService.mutableState.value = PlayerState()
        // A null intent is how the system restarts a sticky service, and this start replays news.
        Robolectric.buildService(PlaybackService::class.java, null).create().startCommand(0, 2)
        until("replayed") { state().isPlaying }
        assertEquals(news, state().station)

        // Once recovery data is cleared, a null-intent start has nothing to replay. With nothing
        // to wait for, the test idles, sleeps 100 ms and idles again before checking that no
        // station was set.
        PlaybackService.clearRecoveryState(context)
        PlaybackService.mutableState.value = PlayerState()
        Robolectric.buildService(PlaybackService::class.java, null).create().startCommand(0, 3)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(state().station)
    }
}
