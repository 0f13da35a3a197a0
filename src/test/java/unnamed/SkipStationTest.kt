package unnamed

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Previous and next play the neighbour in the visible (sorted) list, wrapping round at both ends. */
@RunWith(RobolectricTestRunner::class)
class SkipStationTest {
    private val context = RuntimeEnvironment.getApplication()
    private fun station(id: String, title: String) = Station(id, title, "http://$id.example/s", emptyList<String>(), null, false, "2024-01-01T00:00:00Z")

    // Library order b, c, a; the Name sort shows a, b, c.
    private val library = listOf(station("b", "Bravo"), station("c", "Charlie"), station("a", "Alpha"))

    /** Skips from [playing] in [direction] and returns the library index that was sent to the service. */
    private fun skip(playing: Station?, direction: Int): Int {
        TestNetwork.online(context, true)
        val drawer = ScreenModel()
        drawer.swipeState.currentValue.setValue(DrawerPosition.Open)
        skipStation(
            MutableState(PlayerState(station = playing)), context, MutableState(StationSource.Stations), MutableState(emptyList<RemoteStation>()),
            MutableState(false), MutableState(false), MutableState(library), MutableState(SortSpec(StationSortMode.Name, true)),
            MutableState(emptyList<String>()), MutableState(emptyList<String>()), CoroutineScope(Dispatchers.Unconfined), context.resources,
            MutableState(false), MutableState(false), PlaylistStorage(context), drawer, MutableState(null), mutableIntStateOf(0),
            StationSource.entries, MutableState(null), direction,
        )
        assertEquals(DrawerPosition.Closed, drawer.swipeState.currentValue.getValue())
        return shadowOf(context).nextStartedService.getIntExtra("index", -1)
    }

    @Test
    fun skipsThroughTheVisibleOrderAndWraps() {
        assertEquals(0, skip(library[2], 1)) // Alpha -> Bravo
        assertEquals(1, skip(library[2], -1)) // Alpha -> Charlie, round the start
        assertEquals(2, skip(library[1], 1)) // Charlie -> Alpha, round the end
        assertEquals(2, skip(null, 1)) // nothing visible playing: next is the first
        assertEquals(1, skip(null, -1)) // and previous the last
    }
}
