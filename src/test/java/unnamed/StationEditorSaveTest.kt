/*
 * Calls the station editor's save through an ErrorContent of kind 0 whose fields are set by hand,
 * then checks the station list state, the edit state and the stored library. A local directory
 * server is started before each test and stopped after, and the device is marked online, so the
 * logo lookup a new station triggers can finish against stubbed files. The save returns before its
 * background work ends, so the tests poll with until for the logo and for the store to match the
 * list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The station editor's save (EntrySaveAction kind 0, reached through ErrorContent as the editor dialog calls it). */
@RunWith(RobolectricTestRunner::class)
class StationEditorSaveTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: DirectoryServer
    private val storage = PlaylistStorage(context)
    private val stations = MutableState(emptyList<Station>())
    /**
     * Holds the edit being saved; save sets it to the same StationEdit it hands the content, and a
     * finished save clears it to null.
     */
    private val editState = MutableState(null)

    @Before
    fun start() {
        server = TestNetwork.directory()
        TestNetwork.online(context, true)
    }

    @After
    fun stop() = server.stop()

    private fun save(index: Int?, adjustUrl: Boolean, fetchLogo: Boolean, title: String, url: String, tags: String) {
        val content = ErrorContent(0)
        content.range = StationEdit(index)
        // The IO dispatcher runs the launched work off the test thread, which is why later checks
        // poll instead of asserting at once.
        content.scope = CoroutineScope(Dispatchers.IO)
        // showFavorites carries the URL-adjust option and portraitMode the logo-fetch option, as
        // the save parameters name them.
        content.showFavorites = MutableState(adjustUrl)
        content.portraitMode = MutableState(fetchLogo)
        content.stations = stations
        content.storage = storage
        content.filterCache = FilterCache()
        content.rangeState = editState
        editState.value = content.range
        content.invoke(title, url, tags)
    }

    @Suppress("UNCHECKED_CAST")
    private fun list() = stations.value as List<Station>

    /**
     * Polls every 20 ms for up to ten seconds; a timeout becomes an AssertionError naming what was
     * awaited, so a failure tells which background step stalled.
     */
    private fun until(what: String, check: () -> Boolean) = runBlocking {
        try {
            withTimeout(10000) { while (!check()) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for $what")
        }
    }

    @Test
    fun aNewStationIsSavedAndGetsItsLogoFromTheDirectory() {
        // A blank title, a padded URL and tags with an empty and a padded entry: the URL is
        // trimmed and reused as the title, and the empty tag is dropped.
        save(null, adjustUrl = false, fetchLogo = true, title = "  ", url = " http://streams.example/jazz-lounge ", tags = "jazz, ,smooth ")
        val saved = list().single()
        assertEquals("http://streams.example/jazz-lounge", saved.streamUrl)
        assertEquals(saved.streamUrl, saved.title)
        assertEquals(listOf("jazz", "smooth"), saved.tags)
        assertNull(editState.value)
        until("the logo") { list().single().imageUrl == server.url + "/favicon/jazz.png" }
        until("the saved list") { runBlocking { storage.ownerFlow0.first() } == list() }
    }

    @Test
    fun anEditKeepsTheStationsOwnValuesAndIsNotAdjusted() {
        val old = Station("id1", "Old", "http://old.example/s", listOf("a"), "http://old.example/logo.png", true, "2024-01-01T00:00:00Z")
        stations.value = listOf(old)
        // Index 0 edits the existing station, so its id, favorite flag, date and logo stay even
        // with both options on; the title is trimmed and empty tags give an empty list.
        save(0, adjustUrl = true, fetchLogo = true, title = " New ", url = "http://new.example/s", tags = "")
        assertEquals(listOf(Station("id1", "New", "http://new.example/s", emptyList<String>(), old.imageUrl, true, old.dateAdded)), list())
        until("the saved edit") { runBlocking { storage.ownerFlow0.first() } == list() }
        // A new station takes the transform-URLs step while its flag is on.
        save(null, adjustUrl = true, fetchLogo = false, title = "T", url = "http://x.example/s", tags = "")
        // The new station is appended after the edited one, and the URL step turns its http scheme
        // into https.
        assertEquals("https://x.example/s", list()[1].streamUrl)
        until("the saved list") { runBlocking { storage.ownerFlow0.first() } == list() }
    }
}
