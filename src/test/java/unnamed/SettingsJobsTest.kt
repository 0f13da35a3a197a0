package unnamed

import android.app.Activity
import android.app.LocaleManager
import android.content.Intent
import android.net.Uri
import java.io.File
import omnibeat.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.StartScreen.library
import unnamed.StartScreen.start
import unnamed.StartScreen.waitFor
import unnamed.StartScreen.waitUntil

/** The library page's and the settings page's jobs, each run from MainActivity's launch as a user would. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /** Opens a page from the drawer (the top bar's page-title button) and waits until it shows [shows]. */
    private fun MainActivity.page(title: String, shows: String) = apply {
        view.click(listOf("Stations", "Library", "Settings").first { view.findByText(it) != null })
        waitFor(title); view.click(title); waitFor(shows)
    }

    /** Clicks the button and hands the file back as the picker's result, as the host does. */
    private fun MainActivity.pick(button: String, file: File) = apply {
        view.click(button)
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun MainActivity.file(name: String, text: String? = null) = File(filesDir, name).apply { text?.let { writeText(it) } }

    private fun waitForToast(text: String) {
        waitUntil { ShadowToast.getTextOfLatestToast() == text }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** Seeds the library as a user does: a JSON file imported into the empty library replaces it at once. */
    private fun libraryPage(): MainActivity = library().page("Library", "Import from file").apply {
        pick("Import from file", file("in.json", """{"schemaVersion":1,"stations":[{"id":"a","title":"Alpha",
            "streamUrl":"http://a.example/s","isFavorite":true},{"id":"b","title":"Beta","streamUrl":"https://b.example/s"}]}"""))
        waitFor("2 stations, 1 favorites")
        waitForToast("Stations imported")
    }

    /**
     * The counts follow the imports; a file into a non-empty library waits for Merge or Replace. A TXT
     * line's URL is adjusted while the URL flag is on (as a new station's in the editor), so Beta's line matches
     * Beta; a text line says nothing about favorites.
     */
    @Test
    fun importShowsTheCountsAndAsksToMergeOrReplace() {
        val page = libraryPage()
        page.pick("Import from file", page.file("in.txt", "Zulu Radio\thttp://zulu.test/z\nhttp://b.example/s\n"))
        page.waitFor("2 stations in the file: merge them into the library or replace it?")
        page.view.click("Merge")
        page.waitFor("3 stations, 1 favorites")
        val urls = { (runBlocking { PlaylistStorage(page).ownerFlow0.first() } as List<Station>).map { it.streamUrl } }
        waitUntil { urls().size == 3 }
        assertEquals(listOf("http://a.example/s", "https://b.example/s", "https://zulu.test/z"), urls())
        page.pick("Import from file", page.file("in.txt", "Delta\thttp://d.example/s\n"))
        page.waitFor("1 stations in the file: merge them into the library or replace it?").view.click("Replace")
        page.waitFor("1 stations, 0 favorites")
    }

    /** Each export button opens the document creator; the chosen document gets the library as JSON or TXT. */
    @Test
    fun exportWritesTheLibraryAsJsonAndText() {
        val page = libraryPage()
        page.pick("Export as JSON", page.file("out.json"))
        waitForToast("Library exported as JSON")
        val json = JSONObject(page.file("out.json").readText())
        assertEquals(listOf("Alpha", "Beta"), (0..1).map { json.getJSONArray("stations").getJSONObject(it).getString("title") })
        page.pick("Export as text", page.file("out.txt"))
        waitForToast("Library exported as text")
        assertEquals("Alpha\thttp://a.example/s\nBeta\thttps://b.example/s\n", page.file("out.txt").readText())
    }

    /** Delete all empties the library, and the next start finds it empty. */
    @Test
    fun deleteAllEmptiesTheStoredLibrary() {
        libraryPage().apply { view.click("Delete all stations") }.waitFor("0 stations, 0 favorites")
        start().waitFor("Favorites").page("Library", "0 stations, 0 favorites")
    }

    /** A language chosen from the list is kept across starts; a bad translation file shows why; following the system again drops the translation. */
    @Test
    fun appLanguageIsChosenTakesATranslationAndFollowsTheSystemAgain() {
        library().page("Settings", "Language: System").apply { view.click("English") }.waitFor("Language: English")
        // the next start comes back to the settings page
        val page = start().waitFor("Language: English")
        page.pick("Import a translation", page.file("bad.json", "not json"))
        page.waitFor("Could not import the translation: Value not of type java.lang.String cannot be converted to JSONObject")
        page.pick("Import a translation", page.file("de.json", """{"translation_imported":"Übersetzung importiert"}"""))
        waitForToast("Translation imported")
        page.view.click("Follow the system language")
        // the system recreates the activity when the app's locales change: the next start reads them
        waitUntil { page.getSystemService(LocaleManager::class.java).applicationLocales.isEmpty }
        start().waitFor("Language: System")
        assertEquals(null, runBlocking { page.dataStore.data.first()[customTranslationKey] })
    }

    /**
     * Each switch and the level, changed on the settings page, are what the next start shows. The switches
     * write the flags that their FlagUpdateContinuation kinds give (kind k, flag k + 2); the second writes flag 1
     * and the fourth flag 4 like the fifth, so the fourth shows what the fifth's click leaves.
     */
    @Test
    fun settingsAreKeptAcrossStarts() {
        val flags = listOf(2, 1, 3, 4, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13)
        val names = flags.indices.map { "Setting ${it + 1}" }.toMutableList()
        names[0] = "Fetch a logo for new stations"; names[2] = "Show all pages without favorites"
        names[7] = "Show the stream bitrate"; names[9] = "Autoplay on start"; names[10] = "Transform stream URLs"
        names[11] = "Take tags from the directory"; names[13] = "Remember the last station"
        names[12] = "Station logos in Android Auto, search results over https"
        // a favorite keeps every page offered while the third switch is off
        val page = libraryPage().page("Settings", "Level: 5")
        val was = names.map { page.view.findByText("$it: on") != null }
        names.indices.filter { it != 3 }.forEach { page.view.click("${names[it]}: ${if (was[it]) "on" else "off"}") }
        page.view.click("+")
        val changed = names.indices.map { "${names[it]}: ${if (was[it]) "off" else "on"}" }
        changed.forEach { page.waitFor(it) }
        page.waitFor("Level: 6")
        val stored = { runBlocking { page.dataStore.data.first() }.let { p -> flags.map { p[SettingsKeys.flagKeys[it]] } + p[SettingsKeys.levelKey] } }
        waitUntil { stored() == was.map { !it } + 6 }
        assertEquals(was.map { !it } + 6, stored())
        val next = start().waitFor("Level: 6")
        changed.forEach { next.waitFor(it) }
    }
}
