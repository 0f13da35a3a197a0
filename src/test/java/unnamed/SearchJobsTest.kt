package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import omnibeat.app.MainActivity
import omnibeat.app.playback.PlaybackService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.StartScreen.library
import unnamed.StartScreen.waitFor
import unnamed.StartScreen.waitUntil

/** The search screen's jobs, each run from MainActivity's launch as a user would. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: DirectoryServer

    @Before
    fun serve() {
        server = TestNetwork.directory()
        TestNetwork.online(context, true)
        PlaybackService.mutableState.value = PlayerState()
    }

    /** The player state is shared: later tests start without this test's station. */
    @After
    fun stop() {
        server.stop()
        PlaybackService.mutableState.value = PlayerState()
    }

    private fun MainActivity.idle() = apply { repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }

    /** Opens the drawer from the page title and picks a page, which then shows the text. */
    private fun MainActivity.page(title: String, page: String, shows: String) = apply { view.click(title); idle(); view.click(page) }.waitFor(shows)

    /** From the start to the search page, with the name typed in its form. */
    private fun searchPage(name: String) = library().page("Stations", "Search online", "Name").apply { view.type("Name", name); idle() }

    private fun MainActivity.rows() = Regex("text \"Add\"").findAll(view.printTree()).count()

    /**
     * The name ("m": 55 Italian stations and a few others), and country and language chosen from their drop-downs,
     * sent to the directory; its first page of 50 shows, and the next page is appended.
     */
    @Test
    fun searchWithFiltersShowsResultsAndLoadsMore() {
        val activity = searchPage("m")
        activity.view.type("Country", "ital"); activity.idle().view.click("Italy")
        activity.view.type("Language", "ital"); activity.idle().view.click("italian")
        activity.idle()
        activity.view.click("Search")
        activity.waitFor("Metro Mix 55")
        assertEquals(55, activity.rows())
    }

    /** A search that finds nothing shows the no-results placeholder; offline, the no-internet message. */
    @Test
    fun emptyResultAndOfflineShowTheirMessages() {
        val activity = searchPage("jazz")
        activity.view.click("Search")
        activity.waitFor("Jazz Lounge")
        activity.view.type("jazz", "no such station"); activity.idle()
        activity.view.click("Search")
        activity.waitFor("No stations match the search")
        assertEquals(0, activity.rows())
        TestNetwork.online(context, false)
        activity.view.click("Search")
        activity.waitFor("No internet connection")
    }

    /** A tapped result plays as a preview: the service gets its stream by URL and doesn't log it in the history. */
    @Test
    fun resultPlaysAsPreview() {
        val activity = searchPage("jazz")
        activity.view.click("Search")
        activity.waitFor("Jazz Lounge").view.click("Jazz Lounge")
        val intent = shadowOf(context).nextStartedService
        val service = Robolectric.buildService(PlaybackService::class.java, intent).create().startCommand(0, 1).get()
        waitUntil { PlaybackService.state.value.isPlaying }
        val state = PlaybackService.state.value
        assertTrue(state.toString(), state.isPreview && state.station!!.title == "Jazz Lounge")
        // The stream as the settings give it (the transform-URLs setting may upgrade it to https).
        assertTrue(state.station!!.streamUrl.endsWith("://streams.example/jazz-lounge"))
        assertEquals(state.station!!.streamUrl, service.player.currentMediaItem!!.localConfig.uri.toString())
        assertEquals(emptyList<String>(), runBlocking { service.repository.mappedFlow1.first() })
    }

    /** An added result shows on the library's Stations tab; adding the same stream again adds nothing. */
    @Test
    fun resultIsAddedToTheLibraryOnce() {
        val activity = searchPage("jazz")
        activity.view.click("Search")
        activity.waitFor("Jazz Lounge").view.click("Add")
        activity.idle().view.click("Add")
        activity.idle().page("Search online", "Stations", "Edit")
        assertEquals(1, Regex("\"Jazz Lounge\"").findAll(activity.view.printTree()).count())
        assertNull(activity.view.findByText("Radio Bleu Jazz"))
    }
}
