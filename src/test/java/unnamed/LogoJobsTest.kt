package unnamed

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.StartScreen.addStation
import unnamed.StartScreen.library
import unnamed.StartScreen.waitFor
import unnamed.StartScreen.waitUntil

/** The station editor's logo fetch, from the start: a listed station whose favicon fails gets no logo, as one the directory doesn't list. */
@RunWith(RobolectricTestRunner::class)
class LogoJobsTest {
    @Test
    fun aFailingFaviconIsALogoNotFound() {
        val folder = Files.createTempDirectory("directory").toFile()
        TestNetwork.directory(folder).stop()
        File(folder, "jazz.png").delete()
        // The editor adjusts the address to https, as the directory here lists it.
        File(folder, "stations.json").let { it.writeText(it.readText().replace("http://streams.example/jazz", "https://streams.example/jazz")) }
        val directory = DirectoryServer(folder, 0).also { StationApi.baseUrl = it.url }
        try {
            val a = library()
            TestNetwork.online(a, true)
            a.addStation("Jazz", "http://streams.example/jazz-lounge")
            a.view.click("More actions"); a.waitFor("Close").view.click("Edit"); a.waitFor("Fetch logo").view.click("Fetch logo")
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("No logo found in the directory", ShadowToast.getTextOfLatestToast())
        } finally {
            directory.stop()
        }
    }
}
