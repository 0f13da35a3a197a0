/*
 * Exercises the station directory against a local directory server from TestNetwork, with the
 * device's network state set through Robolectric. NetworkToastAction drives the search screen: its
 * byte tag picks the job, and its fields are bound to this test's mutable states for the result
 * list, the more-pages flag, loading, the message and the search form. Other tests run
 * StationFetchTask, CountryLanguageLoader and WidgetDataSync directly. They check the artwork
 * cache's metadata file, the edits made to preferences, and the filter cache file.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException
import java.nio.file.Files
import android.util.AtomicFile
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DirectoryTest {
    private lateinit var server: DirectoryServer
    private val dir: File = Files.createTempDirectory("directory").toFile()

    /**
     * A new directory server over its own temporary folder starts before each test and is stopped
     * after it.
     */
    @Before
    fun start() {
        server = TestNetwork.directory(dir)
    }

    @After
    fun stop() = server.stop()

    private val context = RuntimeEnvironment.getApplication()

    private fun network(validated: Boolean) = TestNetwork.online(context, validated)

    /**
     * act binds these states into the action, and the tests read each outcome straight from them.
     */
    private val items: MutableState<Any?> = mutableStateOf(emptyList<RemoteStation>())
    private val hasMore: MutableState<Any?> = mutableStateOf(false)
    private val loading: MutableState<Any?> = mutableStateOf(false)
    private val message: MutableState<Any?> = mutableStateOf(null)
    private val form: MutableState<Any?> = mutableStateOf(null)

    /** The search screen's action: tag 0 starts a search for the form, tag 2 loads more. */
    private fun act(tag: Int, state: StationSearchState? = null) {
        // Without a new state, the form stays as it was, and load-more (tag 2) runs with it.
        if (state != null) form.value = state
        runBlocking {
            // Each call builds a fresh action, so only the bound states carry anything from one
            // call to the next.
            NetworkToastAction(tag.toByte()).apply {
                stateHolder = StationApi(); scope = this@runBlocking; isBusy = mutableStateOf(false); isRequesting = loading
                isOnline = hasMore; toastMessage = message; cachedStation = form; fallbackStation = mutableStateOf(null)
                stationState = items; this.context = this@DirectoryTest.context; resources = this@DirectoryTest.context.resources
            }.invoke()
        }
    }

    /**
     * Station names of the current result list, in order.
     */
    private fun names() = (items.value as List<RemoteStation>).map { it.name }

    private fun form(name: String = "", tags: String = "", country: FilterOption? = null, language: FilterOption? = null,
                     sort: SortOrder = SortOrder.Name, direction: SortDirection = SortDirection.Ascending,
                     min: String = "", max: String = "", broken: Boolean = false) =
        StationSearchState(name, tags, country, language, sort, direction, min, max, broken)

    @Test
    fun searchFiltersOrdersAndHidesBrokenStations() {
        network(validated = true)
        // Name search ignores case and hides broken stations unless they are asked for. With
        // broken allowed and clicks descending, the broken stream comes third.
        act(0, form(name = "jazz"))
        assertEquals(listOf("Jazz Lounge", "Radio Bleu Jazz"), names())
        act(0, form(name = "JAZZ", broken = true, sort = SortOrder.Clicks, direction = SortDirection.Descending))
        assertEquals(listOf("Jazz Lounge", "Radio Bleu Jazz", "Broken Jazz Stream"), names())
        // Tags are trimmed and blank entries dropped, and only one station carries both jazz and
        // flamenco.
        act(0, form(tags = " jazz, ,flamenco "))
        assertEquals(listOf("Flamenco Vivo"), names())
        act(0, form(country = FilterOption("Germany", "DE"), sort = SortOrder.Votes, direction = SortDirection.Descending))
        assertEquals(listOf("Rock Antenne", "Jazz Lounge"), names())
        // A country with an empty code still narrows the list by its name.
        act(0, form(country = FilterOption("France", "")))
        assertEquals(listOf("Radio Bleu Jazz"), names())
        // Language plus a bitrate range narrows the list to one station, and the bound " 200" is
        // accepted despite its leading space.
        act(0, form(language = FilterOption("english", "en"), min = "100", max = " 200"))
        assertEquals(listOf("BBC Style News"), names())
        // A result shorter than a page leaves the more-pages flag false, and loading is reset
        // after each search.
        assertEquals(false, hasMore.value)
        assertEquals(false, loading.value)
    }

    @Test
    fun loadMoreAppendsOnlyNewHitsAndStopsOnAShortPage() {
        network(validated = true)
        val italy = form(country = FilterOption("Italy", "IT"), sort = SortOrder.Clicks, direction = SortDirection.Descending)
        // Italy's first page holds 50 of its 55 stations, so the more-pages flag turns true.
        act(0, italy)
        assertEquals(50, names().size)
        assertEquals(true, hasMore.value)
        // A direct fetch for the same Italy query returns all 55 hits to compare the pages
        // against.
        val all = run<List<RemoteStation>>(StationFetchTask(StationApi(), SearchQuery("", "", FilterOption("Italy", "IT"), null, SortOrder.Clicks, true, false, null, null, 0, 100), null, 4))
        assertEquals(55, all.size)
        // Hit 52 is already listed, so the next page (50-54) adds four.
        items.value = all.subList(0, 49) + all[52]
        // Load-more appends the new hits and clears the more-pages flag, since fewer than a page
        // came back.
        act(2)
        assertEquals(all.subList(0, 49).map { it.name } + all[52].name + listOf(50, 51, 53, 54).map { all[it].name }, names())
        assertEquals(false, hasMore.value)
        // A second load-more adds nothing, so the list keeps 54 names.
        act(2)
        assertEquals(54, names().size)
    }

    @Test
    fun searchWithoutValidatedNetworkOrDirectoryReportsIt() {
        // Without a validated network, the search only stores a message, leaves the list empty and
        // turns loading off.
        network(validated = false)
        act(0, form(name = "jazz"))
        assertEquals("No internet connection", message.value)
        assertEquals(emptyList<Any>(), names())
        assertEquals(false, loading.value)
        network(validated = true)
        // With the server stopped, load-more fails: a non-empty message is stored, a "Search
        // failed" toast is shown, and loading is still reset.
        server.stop()
        hasMore.value = true
        act(2, form())
        assertTrue((message.value as String).isNotEmpty())
        assertEquals("Search failed", ShadowToast.getTextOfLatestToast())
        assertEquals(false, loading.value)
    }

    @Test
    fun stationIsFoundByItsStreamUrl() {
        // Lookup by stream URL trims the URL, and the favicon path comes back under the server's
        // address. An unknown URL gives null.
        val hit = run<RemoteStation>(StationFetchTask(StationApi(), " http://streams.example/jazz-lounge ", null, 3))
        assertEquals("Jazz Lounge", hit.name)
        assertEquals(server.url + "/favicon/jazz.png", hit.favicon)
        assertNull(run<RemoteStation?>(StationFetchTask(StationApi(), "http://streams.example/none", null, 3)))
    }

    @Test
    fun artworkIsCachedAndRevalidated() {
        network(validated = true)
        val url = server.url + "/favicon/radio.png"
        // The image is cached in cacheFile(url), and its metadata with the etag and the fetch and
        // check times sits in a .json AtomicFile beside it.
        val file = ArtworkCache.cacheFile(context, url)
        val meta = AtomicFile(File(file.parentFile, file.name + ".json"))
        fun load() = runBlocking { ArtworkCache.load(context, url, 16, 16).toList() }
        // The first load downloads the image, stores it and records a non-empty etag.
        assertEquals(1, load().size)
        assertTrue(file.isFile)
        val first = ArtworkCache.readMetadata(meta)
        assertTrue(first.etag!!.isNotEmpty())
        // Within the day the cached image alone comes back, without a check.
        assertEquals(1, load().size)
        assertEquals(first, ArtworkCache.readMetadata(meta))
        // A stale file is checked with its validators, and a 304 keeps it.
        val day = 24 * 60 * 60 * 1000L
        // Moving fetchedAt back 31 days and checkedAt back 2 days makes the next load check with
        // the server. Afterwards fetchedAt is newer and the etag is unchanged.
        val stale = first.copy(fetchedAt = first.fetchedAt - 31 * day, checkedAt = first.checkedAt - 2 * day)
        ArtworkCache.writeMetadata(meta, stale)
        assertEquals(1, load().size)
        val checked = ArtworkCache.readMetadata(meta)
        assertTrue(checked.fetchedAt > stale.fetchedAt)
        assertEquals(first.etag, checked.etag)
        // An HTTP error keeps the old file and only moves the check time.
        ArtworkCache.writeMetadata(meta, stale)
        // Removing radio.png from the served folder makes that check fail with an HTTP error.
        File(dir, "radio.png").delete()
        assertEquals(1, load().size)
        assertTrue(file.isFile)
        assertEquals(stale.fetchedAt, ArtworkCache.readMetadata(meta).fetchedAt)
        assertTrue(ArtworkCache.readMetadata(meta).checkedAt > stale.checkedAt)
    }

    @Test
    fun fetchTaskReadsTheImportFileAndEditsTheStore() {
        // The tag picks the job: 2 reads the file behind a URI, while 6, 7 and 8 edit a
        // MutablePreferences passed in as the argument.
        val import = File(dir, "import.txt").apply { writeText("http://streams.example/jazz-lounge\n") }
        assertEquals(import.readText(), run<String>(StationFetchTask(context, android.net.Uri.fromFile(import), null, 2)))
        val prefs = androidx.datastore.preferences.core.mutablePreferencesOf(
            SettingsKeys.stationListKey to "[{}]", SettingsKeys.lastStationKey to "a", SettingsKeys.lastPositionKey to "Favorites")
        fun edit(task: StationFetchTask) = runBlocking { (task as suspend (Any?) -> Any?).invoke(prefs) }
        // Tag 6 writes an empty station list and removes the last station and last position keys.
        edit(StationFetchTask(null, null, 6))
        assertEquals(PlaylistStorage.serializeTracks(emptyList()), prefs[SettingsKeys.stationListKey])
        assertNull(prefs[SettingsKeys.lastStationKey])
        assertNull(prefs[SettingsKeys.lastPositionKey])
        // Tag 7 stores the sort order and country as "Votes:DE", and tag 8 stores the theme mode's
        // name.
        edit(StationFetchTask(OptionPair(SortOrder.Votes, "DE"), null, 7))
        assertEquals("Votes:DE", prefs[SettingsKeys.optionPairKey])
        edit(StationFetchTask(ThemeMode.Dark, null, 8))
        assertEquals("Dark", prefs[SettingsKeys.modeOptionKey])
    }

    @Test
    fun widgetArtworkFollowsItsCacheEntry() {
        network(validated = true)
        val url = server.url + "/favicon/jazz.png"
        val size = mutableStateOf(androidx.compose.ui.unit.IntSize(0, 0))
        val image = mutableStateOf<ArtworkImage?>(null)
        runBlocking {
            // Without a size nothing is looked up.
            WidgetDataSync(url, size, context, image).invoke(null)
            assertNull(image.value)
            size.value = androidx.compose.ui.unit.IntSize(16, 16)
            // The sync on IO keeps collecting, so the test polls until an image appears and
            // cancels the job at the end.
            val job = launch(Dispatchers.IO) { WidgetDataSync(url, size, context, image).invoke(null) }
            withTimeout(10000) { while (image.value == null) delay(20) }
            // A new image stored for the URL restarts the collection, which shows it again.
            image.value = null
            // notifyUpdated announces a new image for the URL. sendApplyNotifications then sends
            // out the pending global snapshot changes, so observers of these states see them.
            ArtworkCache.notifyUpdated(url)
            Snapshot.sendApplyNotifications()
            withTimeout(10000) { while (image.value == null) delay(20) }
            job.cancel()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> run(block: Any): T = runBlocking { (block as suspend CoroutineScope.() -> Any?).invoke(this) as T }

    @Test
    fun countriesAndLanguagesAreFetchedOnceThenServedFromTheCacheFile() {
        val cache = File(dir, "radio_browser_filters")
        // Both clients use the filter cache file set here, so a second StationApi on the same file
        // shares what the first fetched.
        val api = StationApi().apply { file = cache }
        // Tag 2 loads the countries and tag 3 the languages.
        val countries = run<List<FilterOption>>(CountryLanguageLoader(api, null, 2))
        assertEquals(listOf("France", "Germany", "Italy", "Japan", "Spain", "United Kingdom"), countries.map { it.name })
        assertEquals("DE", countries[1].code)
        val languages = run<List<FilterOption>>(CountryLanguageLoader(api, null, 3))
        assertEquals(FilterOption("english", "en"), languages[0])
        server.stop()
        // A second client on the same file answers from it without the network.
        val again = StationApi().apply { file = cache }
        // Tag 1 returns the same languages as tag 3.
        assertEquals(countries, run<List<FilterOption>>(CountryLanguageLoader(again, null, 2)))
        assertEquals(languages, run<List<FilterOption>>(CountryLanguageLoader(again, null, 1)))
        // A stale entry is fetched again, which fails with the directory gone.
        val json = JSONObject(cache.readText())
        // Putting fetchedAt just past MAX_AGE makes the country entry stale.
        json.getJSONObject("countries").put("fetchedAt", System.currentTimeMillis() - CacheEntry.MAX_AGE - 1)
        cache.writeText(json.toString())
        // With the entry stale, tag 0 still answers from the file, while tag 2 fetches again and
        // fails with IOException.
        assertEquals(countries, run<List<FilterOption>>(CountryLanguageLoader(again, null, 0)))
        assertTrue(runCatching { run<Any>(CountryLanguageLoader(again, null, 2)) }.exceptionOrNull() is IOException)
    }
}
