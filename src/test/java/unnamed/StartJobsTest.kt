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
import unnamed.StartScreen.start
import unnamed.StartScreen.waitFor

/** The start's jobs, each run from MainActivity's launch as a user would. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val MainActivity.lightBars get() = window.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS != 0

    /** The first start shows only the loading state until the store is read, then onboarding, the theme following the (light) system. */
    @Test
    fun firstStartLoadsThenShowsOnboarding() {
        val launch = Robolectric.buildActivity(MainActivity::class.java).create()
        assertEquals("", launch.get().view.printTree())
        val activity = launch.start().resume().visible().get().waitFor("Build your library")
        activity.waitFor("[System]")
        assertTrue(activity.lightBars)
    }

    /** The theme mode chosen on onboarding is applied at once and kept for the next start. */
    @Test
    fun themeModeIsKeptAcrossStarts() {
        val first = start().waitFor("Build your library")
        first.view.click("Dark")
        assertFalse(first.waitFor("[Dark]").lightBars)
        assertFalse(start().waitFor("[Dark]").lightBars)
    }

    /** Five pages, Back and Next, Finish on the last; the next start goes straight past onboarding. */
    @Test
    fun onboardingIsFinishedOnce() {
        val first = start().waitFor("Build your library")
        for (t in listOf("Organize your library", "Manage stations", "Control playback", "Use stream actions")) { first.view.click("Next"); first.waitFor(t) }
        first.view.click("Back"); first.waitFor("Control playback")
        first.view.click("Next"); first.waitFor("Use stream actions")
        first.view.click("Finish")
        val next = start().waitFor("Favorites")
        assertTrue(next.view.findByText("Build your library") == null)
    }
}
