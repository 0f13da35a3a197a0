package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class StationSortTest {
    private fun station(id: String, title: String, favorite: Boolean, added: String) =
        Station(id, title, "http://$id.example/s", emptyList<String>(), null, favorite, added)

    private val b = station("b", "beta", true, "2024-02-01T00:00:00Z")
    private val a = station("a", "Alpha", false, "2024-03-01T00:00:00Z")
    private val c = station("c", "Gamma", true, "2024-01-01T00:00:00Z")
    private val d = station("d", "delta", false, "2024-04-01T00:00:00Z")
    private val all = listOf(b, a, c, d)

    private fun ids(mode: StationSortMode, ascending: Boolean, source: StationSource = StationSource.Stations,
                    names: List<String> = listOf("d", "x", "b"), favorites: List<String> = listOf("c")) =
        ComposeUtilsKt.sortItems(all, source, SortSpec(mode, ascending), names, favorites).map { (it as Station).stationId }

    @Test
    fun eachSortModeOrdersTheStationList() {
        assertEquals(listOf("c", "b", "a", "d"), ids(StationSortMode.DateAdded, true))
        assertEquals(listOf("d", "a", "b", "c"), ids(StationSortMode.DateAdded, false))
        // titles ignore case
        assertEquals(listOf("a", "b", "d", "c"), ids(StationSortMode.Name, true))
        assertEquals(listOf("c", "d", "b", "a"), ids(StationSortMode.Name, false))
        // favorites first (or last), ties by title in the same direction
        assertEquals(listOf("b", "c", "a", "d"), ids(StationSortMode.Favorite, true))
        assertEquals(listOf("d", "a", "c", "b"), ids(StationSortMode.Favorite, false))
        // custom: the named stations in the given order (unknown names skipped), then the rest as they were;
        // direction is ignored and the Favorites tab takes its own order
        assertEquals(listOf("d", "b", "a", "c"), ids(StationSortMode.Custom, false))
        assertEquals(listOf("c", "b", "a", "d"), ids(StationSortMode.Custom, true, StationSource.Favorites))
        assertEquals(all, ComposeUtilsKt.sortItems(all, StationSource.Stations, SortSpec(StationSortMode.Custom, true), emptyList<String>(), emptyList<String>()))
    }
}
