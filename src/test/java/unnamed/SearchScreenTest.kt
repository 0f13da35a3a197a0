/*
 * Drives the station search toolbar inside a Robolectric activity against a local directory
 * server, and checks that a filled form searches it. The form, results and busy flags are shared
 * MutableStates. The toolbar reads the form and writes each edit back through onAction, and its
 * toggle callback runs search(0). search(0) builds a NetworkToastAction over those same states, so
 * its results land in results. The main looper is idled after each typed or clicked step so the
 * composition catches up before the next step reads it.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private lateinit var server: DirectoryServer
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The form starts empty with Clicks sorted descending; the expected state at the end shows
     * what one click on the sort chip changes.
     */
    private val form: MutableState<Any?> = mutableStateOf(
        StationSearchState("", "", null, null, SortOrder.Clicks, SortDirection.Descending, "", "", false))
    private val results: MutableState<Any?> = mutableStateOf(emptyList<RemoteStation>())
    private val hasMore: MutableState<Any?> = mutableStateOf(false)
    private val searching: MutableState<Any?> = mutableStateOf(false)
    private val pageLoading: MutableState<Any?> = mutableStateOf(false)
    private val message: MutableState<Any?> = mutableStateOf(null)

    @Before
    fun start() {
        // Each test gets a fresh directory server, which stop shuts down, and the network is
        // reported as online.
        server = TestNetwork.directory()
        TestNetwork.online(context, true)
    }

    @After
    fun stop() = server.stop()

    /** The screen's search: tag 0 searches for the form, tag 2 loads the next page. */
    private fun search(tag: Int) = runBlocking {
        NetworkToastAction(tag.toByte()).apply {
            // The action is given runBlocking's own scope, so any work it launches finishes before
            // search returns and the results can be asserted right after the click.
            stateHolder = StationApi(); scope = this@runBlocking; isBusy = searching; isRequesting = pageLoading
            isOnline = hasMore; toastMessage = message; cachedStation = form; fallbackStation = mutableStateOf(null)
            stationState = results; context = this@SearchScreenTest.context; resources = this@SearchScreenTest.context.resources
        }.invoke()
    }

    private fun show(content: (Event) -> Unit): ComposeView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ComposeView.setContent(activity) { c, _ -> content(c as Event) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun formFilledInTheToolbarSearchesTheDirectory() {
        val countries = listOf(FilterOption("France", ""), FilterOption("Germany", "DE"))
        val view = show { c ->
            ToolbarContent().apply {
                state = form.value as StationSearchState; stations = countries; languages = emptyList<Any>()
                refreshing = searching.value as Boolean; onAction = Action { form.value = it; Unit }; onToggle = BooleanCallback { search(0) }
            }.invoke(c, 0)
        }
        view.type("Name", "jazz")
        idle()
        view.type("Country", "germany")
        idle()
        // Typing "germany" filters the options, and clicking one stores that FilterOption, with
        // code DE, rather than the typed text.
        view.click("Germany")
        idle()
        // One click on the sort chip moves the order from Clicks to Bitrate and leaves the
        // direction descending.
        view.click("Sort: Clicks")
        idle()
        assertEquals(StationSearchState("jazz", "", countries[1], null, SortOrder.Bitrate, SortDirection.Descending, "", "", false), form.value)
        assertTrue(view.printTree(), view.printTree().contains("field \"Germany\""))
        view.click("Search")
        assertEquals(listOf("Jazz Lounge"), (results.value as List<RemoteStation>).map { it.name })
    }
}
