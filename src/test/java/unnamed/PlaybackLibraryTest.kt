/*
 * Builds the playback service against a stored three-station list and checks how storage,
 * published player state and the media library session fit together. Settings written to storage
 * reach the player and the service fields, and changing the stored list re-points or clears the
 * playing station. The session's callback answers browse requests for root, tags, the all folder
 * and per-tag folders. setMediaItems turns a controller's pick, a voice query or a resumption into
 * a queue that the service plays. The until helper idles the main looper and polls, since these
 * changes arrive asynchronously.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaSession
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import omnibeat.app.playback.PlaybackService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaybackLibraryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val storage = PlaylistStorage(context)
    /**
     * The three stations make the orders differ. By timestamp c is newest, then a, then b, and by
     * name b comes first only when case is ignored. Tags repeat in different case, and only b has
     * its boolean set, which is the station fetched from favorites.
     */
    private val zeta = Station("a", "Zeta Jazz", "http://a.example/a.mp3", listOf("Jazz", "rock"), null, false, "2024-02-01T00:00:00Z")
    private val alpha = Station("b", "alpha news", "http://b.example/b.mp3", listOf("news", "Rock", "jazz"), null, true, "2024-01-01T00:00:00Z")
    private val jazz = Station("c", "Jazz", "http://c.example/c.mp3", emptyList<String>(), null, false, "2024-03-01T00:00:00Z")
    private val controller = MediaSession.ControllerInfo("test")

    @Before
    fun reset() {
        // Clears the shared player state and stores the three stations before each test, so start
        // sees them.
        PlaybackService.mutableState.value = PlayerState()
        runBlocking { storage.saveList0(arrayListOf(zeta, alpha, jazz)) }
    }

    /**
     * Up to 500 rounds of idle, check and a 10 ms sleep, about five seconds in all, then fails
     * with the label.
     */
    private fun until(what: String, check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("never: $what")
    }

    private fun start(): PlaybackService {
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        // The list is read asynchronously, so start waits until the service holds all three
        // tracks.
        until("stations read") { service.tracks.size == 3 }
        return service
    }

    /**
     * Polls until done, so get then returns at once, or rethrows the failure wrapped in an
     * ExecutionException.
     */
    private fun <T> done(future: ListenableFuture<T>): T {
        until("answered") { future.isDone }
        return future.get()
    }

    private fun ids(result: LibraryResult<List<MediaItem>>) = result.value.map { it.id }

    /**
     * Only the id and the optional search query vary; every other part is built empty.
     */
    private fun item(id: String, query: String?) = MediaItem(id, ClippingProperties(ClipSettings()), null, LiveSettings(), TrackMetadata(), Policy(query))

    @Test
    fun settingsFlowsReachTheService() {
        val service = start()
        runBlocking {
            // The three settings checked below are volume 0.3, mode 2 and shuffle off.
            storage.setFloatSetting(0.3f)
            storage.setIntSetting(2)
            storage.setFlag11(false)
        }
        until("settings applied") { service.player.volume == 0.3f && service.mode == 2 && !service.shuffle }
        assertEquals(0.3f, PlaybackService.state.value.volume)

        // the playing station moves in a changed list; it is reset when it leaves the list
        PlaybackService.mutableState.value = PlayerState(index = 2, station = jazz)
        // jazz was at index 2 and sits at 0 in the new list, so the index must follow it.
        runBlocking { storage.saveList0(arrayListOf(jazz, zeta)) }
        until("re-pointed") { PlaybackService.state.value.index == 0 }
        assertEquals(jazz, PlaybackService.state.value.station)
        // With only zeta left, the playing station is gone, so the station becomes null and the
        // index −1.
        runBlocking { storage.saveList0(arrayListOf(zeta)) }
        until("reset") { PlaybackService.state.value.station == null }
        assertEquals(-1, PlaybackService.state.value.index)
        // a changed list is told to browsers for every folder and tag
        assertEquals(1, service.session.childCounts["all"])
        assertEquals(0, service.session.childCounts["favorites"])
    }

    /** A controller's pick plays through the service: its playlist is resolved and the app's state shows it. */
    @Test
    fun aControllersPickPlaysThroughTheService() {
        // A temp playlist file with one entry; playing the pick must resolve it to the stream
        // inside.
        val playlist = java.io.File.createTempFile("list", ".pls").apply { writeText("[playlist]\nFile1=http://p.example/live.mp3\n") }
        val listed = Station("p", "Playlist FM", playlist.toURI().toString(), emptyList<String>(), null, false, "2024-04-01T00:00:00Z")
        runBlocking { storage.saveList0(arrayListOf(zeta, alpha, listed)) }
        val service = start()
        service.session.setMediaItems(controller, listOf(item("station/all/p", null)), 0, 0)
        until("played") { service.player.isPlaying }
        // The player gets the playlist's File1 entry, not the playlist file's own URI.
        assertEquals("http://p.example/live.mp3", service.player.currentMediaItem!!.localConfig.uri.toString())
        assertEquals(listed, PlaybackService.state.value.station)
    }

    @Test
    fun browseTreeAnswersBrowsersAndControllers() {
        val service = start()
        val session = service.session
        val tree = session.callback
        // The root lists its four folders in this fixed order.
        assertEquals(listOf("favorites", "all", "tags", "recent"), ids(done(tree.onGetChildren(session, controller, "root", 0, 10, null))))
        // one folder per tag, first spelling kept, sorted ignoring case
        assertEquals(listOf("tag:Jazz", "tag:news", "tag:rock"), ids(done(tree.onGetChildren(session, controller, "tags", 0, 10, null))))
        // the app's order: newest first by default, then by name
        assertEquals(listOf("station/all/c", "station/all/a", "station/all/b"), ids(done(tree.onGetChildren(session, controller, "all", 0, 10, null))))
        runBlocking { storage.editOwnedRecord(SortSpec(StationSortMode.Name, true)) }
        // The expected order, alpha news then Jazz then Zeta Jazz, shows that the name sort
        // ignores case. The setting arrives asynchronously, so the listing is retried.
        until("sorted by name") { ids(done(tree.onGetChildren(session, controller, "all", 0, 10, null))) == listOf("station/all/b", "station/all/c", "station/all/a") }
        // Ids inside a tag folder carry the folder id URL-encoded, so the colon becomes %3A. b and
        // a both hold rock in some case, and they appear in name order.
        assertEquals(listOf("station/tag%3Arock/b", "station/tag%3Arock/a"), ids(done(tree.onGetChildren(session, controller, "tag:rock", 0, 10, null))))

        // The folder part of the id still resolves to the station, whose URI is its stream
        // address.
        val item = done(tree.onGetItem(session, controller, "station/favorites/b")).value
        assertEquals("alpha news", item.metadata.title)
        assertEquals("http://b.example/b.mp3", item.localConfig.uri.toString())
        // A tag folder's title is the spelling that was kept for it.
        assertEquals("rock", done(tree.onGetItem(session, controller, "tag:rock")).value.metadata.title)
        // An unknown id is answered with a bad-value result, not an exception.
        assertEquals(LibraryResult.RESULT_ERROR_BAD_VALUE, done(tree.onGetItem(session, controller, "nothing")).resultCode)

        // a browsed item queues its whole folder at the station
        val picked = done(session.setMediaItems(controller, listOf(item("station/all/c", null)), 0, 0))
        // The queue is the whole all folder in name order, and startIndex 1 points at c.
        assertEquals(listOf("station/all/b", "station/all/c", "station/all/a"), picked.mediaItems.map { it.id })
        assertEquals(1, picked.startIndex)

        // a voice search prefers the station named so, in the list of all matches
        val found = done(session.setMediaItems(controller, listOf(item("", " jazz ")), 0, 0))
        // The query is trimmed and matched ignoring case, and all three stations match by name or
        // tag. c's name equals the query, so it starts at index 1.
        assertEquals(listOf("station/all/b", "station/all/c", "station/all/a"), found.mediaItems.map { it.id })
        assertEquals(1, found.startIndex)
        until("played") { service.player.isPlaying }
        assertEquals("station/all/c", service.player.currentMediaItem!!.id)
        // played through the service: logged as the last station
        until("logged") { runBlocking { storage.lastStationId.first() } == "c" }

        // resuming plays the last station when it is remembered
        runBlocking {
            // Turns the flag on and stores a as the remembered id, so resumption must start at
            // station/all/a.
            storage.setFlag13(true)
            storage.setTextSetting0("a")
        }
        // The settings arrive asynchronously, so resumePlayback is retried until it starts at a.
        until("resumed") { done(session.resumePlayback(controller)).let { it.mediaItems[it.startIndex].id == "station/all/a" } }

        // no item at the index is answered as a station not found
        until("no item") { session.setMediaItems(controller, emptyList(), 0, 0).isDone }
        assertEquals("Station not found", session.lastError?.message)
        session.lastError = null

        // A station is set as playing first, so the failure can be seen to clear it.
        PlaybackService.mutableState.value = PlayerState(index = 0, station = zeta)
        val unknown = session.setMediaItems(controller, listOf(item("station/all/zzz", null)), 0, 0)
        until("failed") { unknown.isDone }
        // An unknown station id fails with code −3 and the same message, and the playing station
        // is cleared.
        assertEquals(-3, session.lastError.code)
        assertEquals("Station not found", session.lastError.message)
        assertNull(PlaybackService.state.value.station)
    }
}
