package unnamed

import android.net.Uri
import android.os.Looper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslationImportTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = PlaylistStorage(context)

    private fun file(text: String): Uri = Uri.fromFile(File(context.filesDir, "translation.json").apply { writeText(text) })

    /** Runs the import; the store write is handed to the main thread, which is idled until it ends. */
    private fun import(uri: Uri) {
        val job = CoroutineScope(Dispatchers.Main).async { UriDataLoader(context, store, uri, context.resources).load() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        job.getCompletionExceptionOrNull()?.let { throw it }
    }

    private fun stored() = runBlocking { context.dataStore.data.first()[customTranslationKey] }

    @Test
    fun translationFileIsStoredAndFilesThatAreNotTranslationsAreRefused() {
        import(file("""{"translation_imported":"Übersetzung importiert"}"""))
        assertEquals("""{"translation_imported":"Übersetzung importiert"}""", stored())

        for ((text, message) in listOf("not json" to "Value not of type java.lang.String cannot be converted to JSONObject",
                """{"no_such_text":"x"}""" to "The file names none of the app's texts")) {
            try {
                import(file(text))
                fail(text)
            } catch (e: Exception) {
                assertEquals(message, e.message)
            }
        }
        // a refused file leaves the stored translation as it was
        assertEquals("""{"translation_imported":"Übersetzung importiert"}""", stored())
    }
}
