/*
 * Checks SortModeSelector, which sets the sort spec for the chosen tab and stores it through
 * PlaylistStorage. The selector's scope runs unconfined under the test's Job, so joining that
 * Job's children waits for each stored write before the stored flow is read. Picking the current
 * mode again flips its flag, picking a different mode starts it at false, and Custom puts the
 * tab's stations, in its custom order, into the result state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SortModeSelectorTest {
    @Test
    fun eachModeIsPickedAndStoredThePickedModeAgainFlipsCustomBuildsTheTabsOrder() = runBlocking {
        val store = PlaylistStorage(RuntimeEnvironment.getApplication())
        val job = Job()
        val s = { id: String, fav: Boolean -> Station(id, id, "http://$id.example/s", emptyList<String>(), null, fav, "2024-01-01T00:00:00Z") }
        val tab = MutableState(StationSource.Favorites)
        val spec = MutableState(SortSpec(StationSortMode.DateAdded, false))
        val result = MutableState(null)
        val select = SortModeSelector(CoroutineScope(Dispatchers.Unconfined + job), tab, StationSource.allSources,
            MutableState(null), MutableState(listOf(s("a", true), s("b", false), s("c", true))), MutableState(listOf("c", "a")),
            MutableState(emptyList<String>()), MutableState(null), MutableState(null), MutableState(null), spec, result, store)
        val picks = listOf(StationSortMode.Name, StationSortMode.Name, StationSortMode.Name, StationSortMode.Favorite, StationSortMode.DateAdded)
        // Starting from DateAdded false, Name gives false, a second Name gives true and a third
        // gives false again. Favorite and DateAdded then each start at false.
        val seen = picks.map { select.invoke(it); spec.value }
        assertEquals(listOf(SortSpec(StationSortMode.Name, false), SortSpec(StationSortMode.Name, true), SortSpec(StationSortMode.Name, false),
            SortSpec(StationSortMode.Favorite, false), SortSpec(StationSortMode.DateAdded, false)), seen)
        job.children.forEach { it.join() }
        // Only the last pick, DateAdded with false, is left in the store.
        assertEquals(SortSpec(StationSortMode.DateAdded, false), store.mappedFlow0.first())
        // Custom on the Favorites tab: the favorites in the tab's custom order; picking it again doesn't flip it
        select.invoke(StationSortMode.Custom)
        select.invoke(StationSortMode.Custom)
        assertEquals(SortSpec(StationSortMode.Custom, false), spec.value)
        val custom = result.value as SortResult
        assertEquals(StationSource.Favorites, custom.category)
        // The custom order "c", "a" sets the result order. Station b, neither a favorite nor in
        // that list, is left out.
        assertEquals(listOf("c", "a"), custom.stations.map { (it as Station).stationId })
        job.children.forEach { it.join() }
        assertEquals(SortSpec(StationSortMode.Custom, false), store.mappedFlow0.first())
    }
}
