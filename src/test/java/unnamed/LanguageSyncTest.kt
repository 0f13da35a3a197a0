package unnamed

import android.app.LocaleManager
import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private suspend fun CoroutineScope.run(task: SuspendTask) {
        suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(this, it) }
    }

    private fun locales() = context.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags()

    private fun savedTag() = context.getSharedPreferences("language", Context.MODE_PRIVATE).getString("tag", null)

    /** J17: a chosen language is applied and saved; clearing it drops the imported translation and follows the system again. */
    @Test
    fun chosenLanguageIsAppliedAndClearingItFollowsTheSystem() = runBlocking {
        val store = PlaylistStorage(context)
        store.update(context, JSONObject("""{"app_name":"Radio"}"""))

        run(SuspendTask(context, store, LanguageOption("en", "?"), null, 27))
        assertEquals(LanguageCatalog.options()[0], LanguageSettings.current.getValue())
        assertEquals("en", locales())
        assertEquals("en", savedTag())

        run(SuspendTask(store, context, null, 28))
        assertNull(LanguageSettings.current.getValue())
        assertNull(context.dataStore.data.first()[customTranslationKey])
        assertEquals("", locales())
        // the option's fallback tag is what stays saved
        assertEquals("en", savedTag())
    }
}
