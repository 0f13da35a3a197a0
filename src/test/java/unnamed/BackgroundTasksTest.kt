/*
 * Runs ArtworkActionTask through CoroutineUtils inside runBlocking, with a temporary directory for
 * all files. The filter test copies stubs/directory into it, serves it with DirectoryServer and
 * points StationApi at the server, then stops the server to take the failure path. The export test
 * writes through file URIs and reads the results from ShadowToast.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** ArtworkActionTask's background jobs: the filter lists' load and the export file. */
@RunWith(RobolectricTestRunner::class)
class BackgroundTasksTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dir: File = Files.createTempDirectory("tasks").toFile()

    /** Label 2 loads countries and languages concurrently and clears the load job; a dead directory drops both. */
    @Test
    fun filterListsLoadAndClearTheJob() {
        File("stubs/directory").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
        val server = DirectoryServer(dir, 0)
        StationApi.baseUrl = server.url
        val countries = MutableState(emptyList<FilterOption>())
        val languages = MutableState(emptyList<FilterOption>())
        val job = MutableState("running")
        fun load(cache: String) = runBlocking {
            // Each load gets its own file in the temporary directory, named by the caller, so the
            // second load does not start from the first one's file.
            CoroutineUtils.async(this, ArtworkActionTask(StationApi().apply { file = File(dir, cache) }, context, context.resources, countries, languages, job, null), 3).await() as List<*>
        }
        val loaded = load("filters")
        assertEquals(2, loaded.size)
        assertTrue((countries.value as List<*>).isNotEmpty())
        assertTrue((languages.value as List<*>).isNotEmpty())
        assertNull(job.value)

        // With the server stopped, the load still finishes: an empty list, the job cleared again
        // and the no-internet toast shown.
        server.stop()
        job.value = "running"
        assertEquals(0, load("empty").size)
        assertNull(job.value)
        assertEquals(context.getString(omnibeat.app.R.string.toast_no_internet), ShadowToast.getTextOfLatestToast())
    }

    /** Label 3 writes the export on IO and toasts the success message, or the failure with its cause. */
    @Test
    fun exportWritesTheFileOrToastsTheFailure() {
        val target = File(dir, "export.json")
        fun export(uri: Uri) = runBlocking {
            CoroutineUtils.launch(this, null, ArtworkActionTask(context, uri, "[1]", "Exported", context.resources, null, 3.toByte()), 3).join()
        }
        export(Uri.fromFile(target))
        assertEquals("[1]", target.readText())
        assertEquals("Exported", ShadowToast.getTextOfLatestToast())

        // The folder "missing" is never created under the temporary directory, so opening this
        // target for writing fails.
        export(Uri.fromFile(File(dir, "missing/export.json")))
        // The shown count minus one equals 1 only when two toasts exist, so the failure adds
        // exactly one toast after the success toast.
        assertEquals(1, ShadowToast.shownToastCount() - 1)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Export failed: "))
    }
}
