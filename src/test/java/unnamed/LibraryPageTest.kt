/*
 * Renders the library header with its two export buttons on a Robolectric activity, answers each
 * document-creation request with a file in a temp folder, then reads what was written. Both
 * launchers' ExportCallbacks share one MutableState with the buttons and write in the runBlocking
 * scope, so the written text is whatever a click left pending.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryPageTest {
    /**
     * The two stations differ in tags, boolean flag and date, so the JSON round trip checks that
     * each field survives.
     */
    private val stations = listOf(
        Station("a", "Alpha", "http://a.example/s", listOf("rock"), null, true, "2024-01-01T00:00:00Z"),
        Station("b", "Beta", "http://b.example/s", emptyList<String>(), null, false, "2024-02-01T00:00:00Z")
    )

    /**
     * The library page shows the counts; each export button keeps its text as the pending
     * export and opens the document creator, whose chosen document then receives that text.
     */
    @Test
    fun exportButtonsOpenTheCreatorAndTheChosenDocumentGetsTheLibrary() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dir: File = Files.createTempDirectory("library").toFile()
        // The pending export starts empty and must be empty again once both documents are written.
        val payload = MutableState(null)
        val requests = runBlocking {
            val view = ComposeView.setContent(activity) { c, _ ->
                val composer = c as Event
                // Each kind gets its own callback, sharing payload and the runBlocking scope,
                // registered for CreateDocument with the given MIME type; kind 0 yields the JSON
                // file and kind 1 the text.
                fun launcher(kind: Int, mime: String): ManagedActivityResultLauncher {
                    val callback = ExportCallback(kind.toByte())
                    callback.resources = activity.resources
                    callback.scope = this
                    callback.payload = payload
                    callback.context = activity
                    return ActivityComposables.rememberLauncherForActivityResult(CreateDocument().apply { o = mime }, callback, composer)
                }
                val json = LabelAction(0).apply {
                    label = launcher(0, "application/json")
                    items = MutableState(stations)
                    sort = MutableState(SortSpec(StationSortMode.Custom, true))
                    errors = MutableState(listOf("b", "a"))
                    pinned = MutableState(listOf("a"))
                    menu = payload
                }
                val text = LabelResourceAction(5).apply {
                    resources = activity.resources
                    label = launcher(1, "text/plain")
                    items = MutableState(stations)
                    menu = payload
                }
                Logger2.countHeader(2, 1, json, text, { Unit }, { Unit }, ThemeTokens.DEFAULT, composer, 0)
                Unit
            }
            assertTrue(view.printTree(), view.printTree().contains("2 stations, 1 favorites"))
            listOf("Export as JSON" to "library.json", "Export as text" to "library.txt").map { (button, file) ->
                view.click(button)
                // Takes the intent the launcher started and answers it with RESULT_OK and a file
                // Uri, which makes the callback write the pending text to that file.
                val request = shadowOf(activity).nextStartedActivityForResult
                ManagedActivityResultLauncher.dispatch(request.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(dir, file))))
                request.intent
            }
        }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, requests[0].action)
        assertEquals(listOf("application/json", "text/plain"), requests.map { it.type })
        // The suggested titles differ from the files chosen, showing the text goes to the returned
        // Uri rather than to the suggested name.
        assertEquals(listOf("stations.json", "stations.txt"), requests.map { it.getStringExtra(Intent.EXTRA_TITLE) })
        val json = JSONObject(File(dir, "library.json").readText())
        // The exported stations parse back into a list equal to the input.
        assertEquals(stations, PlaylistStorage.parseTracks(json.getJSONArray("stations").toString()))
        assertEquals("Custom", json.getJSONObject("sort").getString("mode"))
        assertEquals("[\"a\"]", json.getJSONObject("sort").getJSONArray("customFavoriteOrder").toString())
        // The text export is exactly what StationExportWriter.toText gives for the same list.
        assertEquals(StationExportWriter.toText(stations), File(dir, "library.txt").readText())
        assertNull(payload.value)
    }
}
