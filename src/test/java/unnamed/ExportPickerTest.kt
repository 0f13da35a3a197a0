/*
 * Drives the export picker callback with a Robolectric context and a scope from runBlocking, then
 * checks the written file, the latest toast and the pending payload. Both picks share one payload
 * state, so the second pick starts from a value set by hand.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExportPickerTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The chosen document gets the pending export and the JSON toast; a closed picker drops the export. */
    @Test
    fun chosenDocumentGetsTheExportClosedPickerDropsIt() {
        val dir: File = Files.createTempDirectory("export").toFile()
        val payload = MutableState("{\"schemaVersion\":1}")
        // Builds a fresh callback for each pick; runBlocking waits for any work launched on its
        // scope before the assertions run.
        fun pick(kind: Int, uri: Uri?) = runBlocking {
            val callback = ExportCallback(kind.toByte())
            callback.resources = context.resources
            callback.scope = this
            callback.payload = payload
            callback.context = context
            callback.invoke(uri)
        }
        val target = File(dir, "library.json")
        pick(0, Uri.fromFile(target))
        assertEquals("{\"schemaVersion\":1}", target.readText())
        assertEquals(context.getString(omnibeat.app.R.string.toast_export_json), ShadowToast.getTextOfLatestToast())
        assertNull(payload.value)

        payload.value = "Alpha\thttp://a.example/s"
        // A null Uri is the closed picker: the payload is still cleared and no file is written.
        pick(1, null)
        assertNull(payload.value)
        assertFalse(File(dir, "library.txt").exists())
    }
}
