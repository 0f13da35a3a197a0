package unnamed

import omnibeat.app.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The tests' start: MainActivity launched as the host launches it, and its screen read as a user reads it. */
object StartScreen {
    @JvmStatic
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Lets the main thread run until [done] holds, for 30 s at most (the store and the service work off the main thread). */
    @JvmStatic
    fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** Lets the main thread run until the screen shows [text] (the store loads off the main thread). */
    @JvmStatic
    fun MainActivity.waitFor(text: String): MainActivity {
        waitUntil { view.findByText(text) != null }
        assertTrue(view.printTree(), view.findByText(text) != null)
        return this
    }

    /** Starts and clicks through the five onboarding pages to the library. */
    @JvmStatic
    fun library(): MainActivity {
        val activity = start().waitFor("Build your library")
        for (title in listOf("Organize your library", "Manage stations", "Control playback", "Use stream actions")) {
            activity.view.click("Next")
            activity.waitFor(title)
        }
        activity.view.click("Finish")
        return activity.waitFor("Favorites")
    }

    /** Adds a station through the library's Edit / Add station editor, as a user would, and waits for its row. */
    @JvmStatic
    fun MainActivity.addStation(name: String, url: String): MainActivity {
        view.click("Edit")
        waitFor("Add station")
        view.click("Add station")
        waitFor("Stream URL")
        view.type("Name", name)
        view.type("Stream URL", url)
        waitFor(url)
        view.click("Save")
        return waitGone("Stream URL").waitFor(name)
    }

    /** Lets the main thread run until the screen no longer shows [text] (a dialog closed, a row gone). */
    @JvmStatic
    fun MainActivity.waitGone(text: String): MainActivity {
        waitUntil { view.findByText(text) == null }
        assertTrue(view.printTree(), view.findByText(text) == null)
        return this
    }
}
