/*
 * Checks that the text and JSON exports from StationExportWriter survive a write and a read
 * through a file URI, and how they parse again. roundTrip writes with ExportTask and reads with
 * StationFetchTask, both run as suspend lambdas by run. The file already holds longer text, so a
 * matching read shows the write replaced the old content instead of leaving its tail.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StationExportTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The tab inside the first title meets the text format's separator; the text import reads it
     * back as a space.
     */
    private val stations = listOf(
        Station("a", "Alpha\tOne", "http://a.example/s", listOf("rock"), null, true, "2024-01-01T00:00:00Z"),
        Station("b", "Beta", "http://b.example/s", emptyList<String>(), "http://b.example/i.png", false, "2024-02-01T00:00:00Z")
    )

    @Suppress("UNCHECKED_CAST")
    private fun <T> run(block: Any): T = runBlocking { (block as suspend CoroutineScope.() -> Any?).invoke(this) as T }

    /** Writes the text to a document and reads it back as an import reads a picked file. */
    private fun roundTrip(text: String): String {
        val uri = Uri.fromFile(File(context.filesDir, "export").apply { writeText("an older, longer export") })
        run<Unit>(ExportTask(context, uri, text, null))
        // With its trailing 2, the read task returns the file's whole text, which is compared with
        // what was written.
        return run(StationFetchTask(context, uri, null, 2))
    }

    @Test
    fun textExportReadsBackAsTheSameStations() {
        val text = StationExportWriter.toText(stations)
        assertEquals(text, roundTrip(text))
        // false leaves URLs as they are; the call with true below is the adjusting case.
        val imported = TextImportParser.parse(text, false)
        assertEquals(listOf("Alpha One", "Beta"), imported.stations.map { (it as Station).title })
        assertEquals(stations.map { it.streamUrl }, imported.stations.map { (it as Station).streamUrl })
        // a bare URL line takes the URL as its title; the URL flag adjusts it, and no line is a favorite
        val bare = TextImportParser.parse("\n  http://c.example/s  \n\t\n", true).stations.single() as Station
        assertEquals("https://c.example/s", bare.title)
        assertEquals(false, bare.isFavorite)
    }

    @Test
    fun jsonExportCarriesTheSchemaVersionSortAndOrders() {
        // The sort and both order lists go in so the JSON carries more than stations; of the
        // orders only the custom station order is checked.
        val data = StationExportData(stations, SortSpec(StationSortMode.Name, true), listOf("b", "a"), listOf("a"), "2024-03-01T00:00:00Z")
        val text = StationExportWriter.toJson(data)
        val json = JSONObject(roundTrip(text))
        assertEquals(1, json.getInt("schemaVersion"))
        // The stations array parses back through the store's own parser to equal the input, ids,
        // favorites and dates included.
        assertEquals(stations, PlaylistStorage.parseTracks(json.getJSONArray("stations").toString()))
        val sort = json.getJSONObject("sort")
        assertEquals("Name", sort.getString("mode"))
        assertEquals(true, sort.getBoolean("ascending"))
        assertEquals("[\"b\",\"a\"]", sort.getJSONArray("customStationOrder").toString())
    }
}
