package unnamed

import android.content.Intent
import omnibeat.app.MainActivity
import omnibeat.app.playback.PlaybackService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StartScreen.addStation
import unnamed.StartScreen.library
import unnamed.StartScreen.start
import unnamed.StartScreen.waitFor
import unnamed.StartScreen.waitUntil
import unnamed.StartScreen.waitGone

/** The library's jobs, each run from MainActivity's launch as a user would. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    private lateinit var directory: DirectoryServer

    /** A new station's logo is looked up in the local directory. */
    @Before
    fun serve() {
        directory = TestNetwork.directory()
    }

    @After
    fun stop() {
        directory.stop()
        PlaybackService.mutableState.value = PlayerState()
    }

    private val MainActivity.pageTitle get() = view.printTree().lines()[1].substringAfter('"').substringBefore('"')

    private fun MainActivity.rows(vararg names: String) = view.printTree().lines().map { it.substringAfter('"').substringBefore('"') }.filter { it in names }

    /** Lets the main thread run until the screen shows [expected] as [shown] reads it. */
    private fun <T> MainActivity.shows(expected: T, shown: MainActivity.() -> T) {
        waitUntil { shown() == expected }
        assertEquals(view.printTree(), expected, shown())
    }

    /** The tabs turn the pager; the page title opens the drawer, which reaches each page and closes. */
    @Test
    fun tabsPagerAndDrawerReachEveryPage() {
        val a = library()
        a.view.clickNth("Favorites", 0)
        a.shows("Favorites") { pageTitle }
        val pages = listOf("Library" to "0 stations, 0 favorites", "Playlists" to "No stations in the library",
            "Search online" to "Search the station directory by name, tags or filters", "Settings" to "Level: 5",
            "About" to "OmniBeat", "Stations" to "Edit")
        for ((page, shows) in pages) {
            val other = if (a.pageTitle == "About") "Library" else "About"
            a.view.click(a.pageTitle)
            a.waitFor(other).view.clickNth(page, a.view.printTree().split("\"$page\"").size - 2)
            a.waitFor(shows).shows(page) { pageTitle }
            if (page != other) assertNull(a.view.printTree(), a.view.findByText(other))
        }
    }

    /** A tap on a row asks the playback service to play it with the visible list as queue; the favorite button moves it onto Favorites and back. */
    @Test
    fun rowTapPlaysAndFavoriteFlips() {
        val a = library().addStation("Alpha", "http://radio.example/a").addStation("Beta", "http://radio.example/b")
        TestNetwork.online(a, true)
        a.view.click("Alpha")
        val play: Intent = shadowOf(a.application).nextStartedService
        assertEquals("omnibeat.app.action.PLAY_STATION", play.action)
        assertEquals(0, play.getIntExtra("index", -1))
        assertEquals(2, play.getStringArrayListExtra("queue_ids")!!.size)
        Robolectric.buildService(PlaybackService::class.java, play).create().startCommand(0, 1)
        a.waitFor("Now playing")
        a.view.clickNth("Add to favorites", 0)
        a.waitFor("Remove from favorites").view.clickNth("Favorites", 0)
        a.waitGone("Add to favorites").shows(listOf("Beta")) { rows("Alpha", "Beta").take(1) }
        a.view.click("Remove from favorites")
        a.waitGone("More actions")
    }

    /** The now-playing panel's previous and next play the neighbours in the visible list, wrapping round; random plays another station. */
    @Test
    fun skipControlsPlayNeighboursAndRandom() {
        val a = library().addStation("Alpha", "http://radio.example/a").addStation("Beta", "http://radio.example/b")
            .addStation("Charlie", "http://radio.example/c")
        TestNetwork.online(a, true)
        val shown = a.rows("Alpha", "Beta", "Charlie")
        // The click starts the service from a coroutine: the request is taken once it is sent.
        val request = { var intent: Intent? = null; a.shows(true) { intent = intent ?: shadowOf(application).nextStartedService; intent != null }; intent }
        a.view.click(shown[0])
        val service = Robolectric.buildService(PlaybackService::class.java, request()).create().startCommand(0, 1)
        val playing = { (PlaybackService.mutableState.value as PlayerState).station!!.title }
        // The row above "Now playing": the screen's reading of the service's state, which the skip starts from.
        val playingRow: MainActivity.() -> String = { view.printTree().lines().let { it.getOrNull(it.indexOfFirst { l -> "\"Now playing\"" in l } - 1) ?: "" }.substringAfter('"').substringBefore('"') }
        a.waitFor("Now playing")
        // Requests sent before a press (the tap's own start among them) are not the press's.
        val press = { button: String -> while (shadowOf(a.application).nextStartedService != null) Unit; a.view.click(button) }
        for ((button, expected) in listOf("Previous station" to shown[2], "Next station" to shown[0], "Next station" to shown[1])) {
            press(button)
            service.withIntent(request()).startCommand(0, 2)
            a.shows(expected) { playing() }
            a.shows(expected, playingRow)
        }
        press("Random station")
        service.withIntent(request()).startCommand(0, 3)
        a.shows(true) { playing() != shown[1] }
    }

    /** Each sort mode orders the rows, the active mode again flips the direction, and a station dragged onto another's place makes a custom order kept for the next start. */
    @Test
    fun sortModesAndCustomOrder() {
        val a = library().addStation("Bravo", "http://radio.example/b").addStation("Alpha", "http://radio.example/a")
            .addStation("Charlie", "http://radio.example/c")
        val names = arrayOf("Alpha", "Bravo", "Charlie")
        a.view.clickNth("Add to favorites", 2)
        a.waitFor("Remove from favorites").view.click("Edit")
        a.waitFor("Custom").shows(listOf("Charlie", "Alpha", "Bravo")) { rows(*names) }
        a.view.click("Name")
        a.shows(listOf("Charlie", "Bravo", "Alpha")) { rows(*names) }
        a.view.click("Name")
        a.shows(listOf("Alpha", "Bravo", "Charlie")) { rows(*names) }
        a.view.clickNth("Favorites", 1)
        a.shows("Bravo") { rows(*names).last() }
        a.view.clickNth("Favorites", 1)
        a.shows("Bravo") { rows(*names).first() }
        a.view.click("Date added")
        a.shows(listOf("Charlie", "Alpha", "Bravo")) { rows(*names) }
        a.view.click("Custom")
        a.shows(6) { rows(*names).size }
        a.view.drag("Alpha", "Charlie")
        val custom = listOf("Alpha", "Charlie", "Bravo")
        a.shows(custom) { rows(*names).take(3) }
        start().shows(custom) { rows(*names) }
    }

    /** The editor adds a station, refuses an invalid URL with its message, edits one (a blank title taking the URL) and deletes it. */
    @Test
    fun stationEditorAddsEditsAndDeletes() {
        val a = library().addStation("Alpha", "http://radio.example/a")
        a.view.click("More actions"); a.waitFor("Close").view.click("Edit"); a.waitFor("Edit station")
        a.view.type("Stream URL", "not a url"); a.waitFor("not a url").view.click("Save")
        a.waitFor("Enter a valid http or https stream address")
        a.view.type("Name", ""); a.view.type("Stream URL", "radio.example/b"); a.waitFor("radio.example/b").view.click("Save")
        a.waitGone("Edit station").waitFor("http://radio.example/b")
        assertNull(a.view.findByText("Alpha"))
        a.view.click("More actions"); a.waitFor("Close").view.click("Edit"); a.waitFor("Delete").view.click("Delete")
        a.waitGone("http://radio.example/b")
    }
}
