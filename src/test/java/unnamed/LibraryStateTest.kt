/*
 * Checks the library's folder filters and title or tag search over three stations, whose display
 * list, full list and favorites are given in different orders.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryStateTest {
    private fun station(id: String, title: String, vararg tags: String) =
        Station(id, title, "http://$id.example/s", tags.toList(), null, false, "2024-01-01T00:00:00Z")

    private val zulu = station("z", "zulu Beats", "Rock", "Jazz & Blues")
    private val news = station("n", "News", "news")
    private val alpha = station("a", "Alpha", "rock")

    private val library = LibraryState().also {
        it.stations = listOf(zulu, news, alpha)
        // The all folder returns allStations as it is, not the display list.
        it.allStations = listOf(alpha, news, zulu)
        it.favoriteStations = listOf(news, zulu)
        it.recentIds = listOf("a", "gone", "n")
        it.showArtwork = true
    }

    @Test
    fun eachFolderListsItsStations() {
        assertEquals(listOf(alpha, news, zulu), library.stationsForFilter("all"))
        // Recent ids map to stations in order; "gone" matches no station and is dropped.
        assertEquals(listOf(alpha, news), library.stationsForFilter("recent"))
        // recent first, then the favorites not yet listed
        assertEquals(listOf(alpha, news, zulu), library.stationsForFilter("suggested"))
        // the tag is decoded and matched ignoring case; its stations come by title
        assertEquals(listOf(alpha, zulu), library.stationsForFilter("tag:ROCK"))
        assertEquals(listOf(zulu), library.stationsForFilter("tag:Jazz%20%26%20Blues"))
        // An unknown folder gives null, unlike a search with no match, which gives an empty list.
        assertNull(library.stationsForFilter("elsewhere"))
        // a station with no date added compares and hashes as well
        val undated = Station("u", "U", "http://u.example/s", emptyList<String>(), null, false, null)
        assertEquals(setOf(undated), hashSetOf(Station.copy(undated, "u", "U", emptyList<String>(), null, false, 0)))
    }

    @Test
    fun searchMatchesTitleOrTagIgnoringCase() {
        assertEquals(listOf(alpha, zulu), library.searchStations("ROCK"))
        // "new" finds only News, whose title and tag both contain it.
        assertEquals(listOf(news), library.searchStations("new"))
        assertEquals(emptyList<Station>(), library.searchStations("classical"))
    }
}
