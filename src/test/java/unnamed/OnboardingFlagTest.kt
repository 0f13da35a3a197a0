package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingFlagTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** J1/J2: onboarding shows until it is finished; Finish and the theme chosen on it are kept for the next start. */
    @Test
    fun finishingAndTheThemeAreKeptForTheNextStart() = runBlocking {
        val store = PlaylistStorage(context)
        assertEquals(false, store.readyFlow.first())
        val scope = CoroutineScope(Dispatchers.IO)
        StorageAction(0).apply { this.scope = scope; storage = store }.invoke(ThemeMode.Dark)
        StorageCallback(28).apply { this.scope = scope; storage = store }.invoke()

        // the writes run on IO: wait for them, but not for ever
        val nextStart = PlaylistStorage(context)
        withTimeout(5000) {
            assertEquals(true, nextStart.readyFlow.first { it == true })
            assertEquals(ThemeMode.Dark, nextStart.preferenceFlow0.first { it == ThemeMode.Dark })
        }
    }
}
