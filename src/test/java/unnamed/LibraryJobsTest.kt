package unnamed

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StartScreen.addStation
import unnamed.StartScreen.library
import unnamed.StartScreen.waitFor
import unnamed.StartScreen.waitGone

/** The library's jobs (issue 14), each run from MainActivity's launch as a user would. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    /** J10: the editor adds a station, refuses an invalid URL with its message, edits one (a blank title taking the URL) and deletes it. */
    @Test
    fun stationEditorAddsEditsAndDeletes() {
        val a = library().addStation("Alpha", "http://radio.example/a")
        a.view.click("More actions"); a.waitFor("Close").view.click("Edit"); a.waitFor("Edit station")
        a.view.type("Stream URL", "not a url"); a.waitFor("not a url").view.click("Save")
        a.waitFor("Enter a valid http or https stream address")
        a.view.type("Name", ""); a.view.type("Stream URL", "radio.example/b"); a.waitFor("radio.example/b").view.click("Save")
        a.waitGone("Edit station").waitFor("http://radio.example/b")
        assertNull(a.view.findByText("Alpha"))
        a.view.click("More actions"); a.waitFor("Close").view.click("Edit"); a.waitFor("Delete").view.click("Delete")
        a.waitGone("http://radio.example/b")
    }
}
