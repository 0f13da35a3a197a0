package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class DirectoryTest {
    private lateinit var server: DirectoryServer
    private val dir: File = Files.createTempDirectory("directory").toFile()

    @Before
    fun start() {
        File("stubs/directory").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
        server = DirectoryServer(dir, 0)
        StationApi.baseUrl = server.url
    }

    @After
    fun stop() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T> run(block: Any): T = runBlocking { (block as suspend CoroutineScope.() -> Any?).invoke(this) as T }

    @Test
    fun countriesAndLanguagesAreFetchedOnceThenServedFromTheCacheFile() {
        val cache = File(dir, "radio_browser_filters")
        val api = StationApi().apply { file = cache }
        val countries = run<List<FilterOption>>(CountryLanguageLoader(api, null, 2))
        assertEquals(listOf("France", "Germany", "Italy", "Japan", "Spain", "United Kingdom"), countries.map { it.name })
        assertEquals("DE", countries[1].code)
        val languages = run<List<FilterOption>>(CountryLanguageLoader(api, null, 3))
        assertEquals(FilterOption("english", "en"), languages[0])
        server.stop()
        // A second client on the same file answers from it without the network.
        val again = StationApi().apply { file = cache }
        assertEquals(countries, run<List<FilterOption>>(CountryLanguageLoader(again, null, 2)))
        assertEquals(languages, run<List<FilterOption>>(CountryLanguageLoader(again, null, 1)))
        // A stale entry is fetched again, which fails with the directory gone.
        val json = JSONObject(cache.readText())
        json.getJSONObject("countries").put("fetchedAt", System.currentTimeMillis() - CacheEntry.MAX_AGE - 1)
        cache.writeText(json.toString())
        assertEquals(countries, run<List<FilterOption>>(CountryLanguageLoader(again, null, 0)))
        assertTrue(runCatching { run<Any>(CountryLanguageLoader(again, null, 2)) }.exceptionOrNull() is IOException)
    }
}
