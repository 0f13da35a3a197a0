package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.job
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingFlagTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** J2: onboarding shows until it is finished; Finish is kept for the next start (the theme: StartJobsTest). */
    @Test
    fun finishingIsKeptForTheNextStart() = runBlocking {
        val store = PlaylistStorage(context)
        assertEquals(false, store.readyFlow.first())
        val scope = CoroutineScope(Dispatchers.IO)
        StorageCallback(28).apply { this.scope = scope; storage = store }.invoke()

        // the writes run on IO: wait for them
        scope.coroutineContext.job.children.forEach { it.join() }
        val nextStart = PlaylistStorage(context)
        assertEquals(true, nextStart.readyFlow.first())
    }
}
