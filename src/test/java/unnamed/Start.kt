package unnamed

import java.io.File
import omnibeat.app.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): `mvn -q test -Dtest=Start` launches MainActivity with Robolectric
 * as the host and the local directory server as the station directory, and prints the screen.
 * Its name keeps it out of the plain `mvn test` run.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val server = DirectoryServer(File("stubs/directory"), 0)
        StationApi.baseUrl = server.url
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The store loads off the main thread: the screen is shown once it stops changing.
        var shown = ""
        var same = 0
        while (same < 10) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            val tree = activity.view.printTree()
            same = if (tree == shown) same + 1 else 0
            shown = tree
        }
        println(shown)
        server.stop()
    }
}
