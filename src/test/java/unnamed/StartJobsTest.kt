package unnamed

import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import omnibeat.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The start's jobs, each run from MainActivity's launch as a user would. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Lets the main thread run until the screen shows [text] (the store loads off the main thread). */
    private fun MainActivity.waitFor(text: String): MainActivity {
        val until = System.currentTimeMillis() + 10_000
        while (view.findByText(text) == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(view.printTree(), view.findByText(text) != null)
        return this
    }

    private val MainActivity.lightBars get() = window.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS != 0

    /** J1, J2: the first start shows only the loading state until the store is read, then onboarding, the theme following the (light) system. */
    @Test
    fun firstStartLoadsThenShowsOnboarding() {
        val launch = Robolectric.buildActivity(MainActivity::class.java).create()
        assertEquals("", launch.get().view.printTree())
        val activity = launch.start().resume().visible().get().waitFor("Build your library")
        activity.waitFor("[System]")
        assertTrue(activity.lightBars)
    }

    /** J1: the theme mode chosen on onboarding is applied at once and kept for the next start. */
    @Test
    fun themeModeIsKeptAcrossStarts() {
        val first = start().waitFor("Build your library")
        first.view.click("Dark")
        assertFalse(first.waitFor("[Dark]").lightBars)
        assertFalse(start().waitFor("[Dark]").lightBars)
    }
}
