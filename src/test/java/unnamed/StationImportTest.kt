/*
 * Runs the import picker's coroutine, ImportFileCoroutine, on files written under the app's files
 * directory, with every piece of screen state it touches held in MutableState fields shared within
 * a test. A JSON file into an empty library is applied at once. A text file only fills the parsed
 * state until refreshStationList is called with a mode, as the dialog would call it. Failures are
 * seen through the latest toast and the unchanged state. The last test calls
 * MediaAndExportUtils.parseExport directly to check how station fields and the sort block are
 * cleaned.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StationImportTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = PlaylistStorage(context)
    private val alpha = Station("a", "Alpha", "http://a.example/s", listOf("rock"), null, false, "2024-01-01T00:00:00Z")
    private val textFlag = MutableState(false)
    /**
     * Holds a parsed import waiting for a mode; the failure test checks it stays null.
     */
    private val parsed = MutableState(null)
    private val stations = MutableState(emptyList<Station>())
    private val sort = MutableState(SortSpec(StationSortMode.DateAdded, false))
    private val stationOrder = MutableState(emptyList<String>())
    private val favoriteOrder = MutableState(emptyList<String>())
    /**
     * Starts non-null so the test can see the JSON import clear it.
     */
    private val prompt = MutableState("prompt")
    private val player = MutableState(PlayerState())

    private fun file(text: String): Uri = Uri.fromFile(File(context.filesDir, "import").apply { writeText(text) })

    /** Picks the file as the import picker's callback does; the store write it launches ends with the run. */
    private fun import(uri: Uri) = runBlocking {
        // The runBlocking scope is passed both as a constructor argument and as the receiver, so
        // the store write the task launches on it ends before import returns.
        @Suppress("UNCHECKED_CAST")
        val task = ImportFileCoroutine(context, uri, textFlag, parsed, stations, this, sort, stationOrder, favoriteOrder,
            prompt, player, store, context.resources, null) as suspend CoroutineScope.() -> Any?
        task(this)
    }

    private fun stored(): List<*> = runBlocking { PlaylistStorage(context).ownerFlow0.first() as List<*> }

    @Test
    fun jsonImportReplacesAnEmptyLibraryAndTextImportMergesAfterTheDialog() {
        import(file("""{"schemaVersion":1,"stations":[{"id":"a","title":"Alpha","streamUrl":"http://a.example/s",
            "tags":["rock"],"dateAdded":"2024-01-01T00:00:00Z"},{"id":"x","title":" ","streamUrl":" "}],
            "sort":{"mode":"Name","ascending":true,"customStationOrder":["gone","a"]}}"""))
        // the library was empty, so the file replaced it at once, sort and sanitized order included
        assertEquals(listOf(alpha), stations.value)
        assertEquals(SortSpec(StationSortMode.Name, true), sort.value)
        // The blank station x is gone from the list, and the id gone, which names no station, is
        // gone from the custom order.
        assertEquals(listOf("a"), stationOrder.value)
        assertEquals(null, prompt.value)
        assertEquals(listOf(alpha), stored())
        assertEquals("Stations imported", ShadowToast.getTextOfLatestToast())

        // a TXT file waits for the dialog; Merge updates the known stream and appends the new one
        import(file("Alpha Renamed\thttp://a.example/s\nhttp://b.example/s\n"))
        // Before a mode is chosen, the text import leaves the list alone and waits in parsed.
        assertEquals(listOf(alpha), stations.value)
        runBlocking {
            // Merge matches by stream URL: the first line renames Alpha and keeps id a, and the
            // bare URL becomes a new station titled by its URL and appended to the custom order.
            refreshStationList(context, this, parsed, stations, sort, stationOrder, favoriteOrder, prompt, player, store,
                context.resources, ImportMode.Merge)
        }
        val merged = stations.value as List<Station>
        assertEquals(listOf("Alpha Renamed", "http://b.example/s"), merged.map { it.title })
        assertEquals("a", merged[0].stationId)
        assertEquals(listOf("a", merged[1].stationId), stationOrder.value)
        // The sort set by the JSON import survives the merge.
        assertEquals(SortSpec(StationSortMode.Name, true), sort.value)
        assertEquals(merged, stored())
    }

    @Test
    fun anUnsupportedVersionAndAnUnreadableFileEndInTheFailureToast() {
        import(file("""{"schemaVersion":2,"stations":[]}"""))
        // A schemaVersion other than 1 is refused, and the exception message follows the failure
        // prefix.
        assertEquals("Import failed: Unsupported export schema version: 2", ShadowToast.getTextOfLatestToast())
        import(Uri.fromFile(File(context.filesDir, "missing")))
        // A missing file fails while opening; only the prefix is checked, since the rest of the
        // message comes from the platform.
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("Import failed: "))
        // Neither failure left a parsed import or changed the list.
        assertEquals(null, parsed.value)
        assertEquals(emptyList<Station>(), stations.value)
    }

    @Test
    fun jsonStationsAreCleanedAndAnUnknownSortFallsBack() {
        // A blank id, a missing title, a padded URL, duplicate tags in mixed case, a blank image
        // URL and an unreadable date each take a repair path.
        val data = MediaAndExportUtils.parseExport("""{"schemaVersion":1,"stations":[{"id":" ","streamUrl":" http://c.example/s ",
            "tags":["Jazz"," jazz ","", "Blues"],"imageUrl":"  ","isFavorite":true,"dateAdded":"yesterday"}],
            "sort":{"mode":"name","customFavoriteOrder":["x"]}}""")
        val station = data.stations.single() as Station
        assertEquals("http://c.example/s", station.title)
        // Tags are trimmed and blanks dropped, and a duplicate that differs only in case or
        // padding keeps its first spelling.
        assertEquals(listOf("Jazz", "Blues"), station.tags)
        assertEquals(null, station.imageUrl)
        assertEquals(true, station.stationId.isNotBlank() && station.dateAdded != "yesterday")
        // Mode names match by case, so a lowercase name falls back to the default of DateAdded
        // descending.
        assertEquals(SortSpec(StationSortMode.DateAdded, false), data.sortState)
        // A favorite order naming an id the file lacks is emptied.
        assertEquals(emptyList<String>(), data.customFavoriteOrder)
    }
}
