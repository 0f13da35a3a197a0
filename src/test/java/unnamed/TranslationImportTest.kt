/*
 * Runs the translation picker's callback, a DispatchLambda of kind 2 with its fields filled as the
 * screen fills them, on files with good and bad content. Each test then checks the raw stored
 * translation, the toast and the error state. The import runs on a main-thread scope and holds
 * busy true while it works, so the helper idles the main looper until busy turns false.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TranslationImportTest {
    private val context = RuntimeEnvironment.getApplication()
    private val busy = MutableState(false)
    private val error = MutableState(null)

    /** Picks the file as the translation picker's callback does and idles the main thread until the import ends. */
    private fun import(text: String) {
        val picked = DispatchLambda(2.toByte()).apply {
            first = context
            second = PlaylistStorage(context)
            third = context.resources
            fourth = CoroutineScope(Dispatchers.Main)
            fifth = busy
            sixth = error
        }
        picked.invoke(Uri.fromFile(File(context.filesDir, "translation.json").apply { writeText(text) }))
        // A do-while idles at least once, so work posted to the main looper runs even if busy is
        // not yet true when invoke returns.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (busy.value == true)
    }

    /**
     * Reads the key straight from the DataStore; null means nothing was stored.
     */
    private fun stored() = runBlocking { context.dataStore.data.first()[customTranslationKey] }

    @Test
    fun translationFileIsStoredAndABadFileLeavesItsMessage() {
        import("""{"translation_imported":"Übersetzung importiert"}""")
        // The file's text is stored exactly as given.
        assertEquals("""{"translation_imported":"Übersetzung importiert"}""", stored())
        assertEquals("Translation imported", ShadowToast.getTextOfLatestToast())
        assertEquals(null, error.value)

        import("not json")
        // The org.json parse message is passed through after the app's prefix.
        assertEquals("Could not import the translation: Value not of type java.lang.String cannot be converted to JSONObject", error.value)
        import("""{"no_such_text":"x"}""")
        // A file that parses but holds no key the app knows is refused with its own message.
        assertEquals("Could not import the translation: The file names none of the app's texts", error.value)
        // a refused file leaves the stored translation as it was
        assertEquals("""{"translation_imported":"Übersetzung importiert"}""", stored())
    }
}
