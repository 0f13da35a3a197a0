/*
 * Checks that the results list asks for the next page at the end of a scroll only when more
 * results exist and neither a search nor a page load is running. The helper builds a two-item list
 * state and starts the loader on an unconfined scope, so the loader runs at once. It then moves
 * the last visible index from 0 to 1, sending snapshot apply notifications after each change so
 * the loader sees it.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {
    /** Scrolls a two-item list to its end; gives how many times the next page was asked for. */
    private fun pagesAsked(hasMore: Boolean, searching: Boolean, pageLoading: Boolean): Int {
        var asked = 0
        val list = CompositionKey()
        list.totalItems.value = 2
        list.lastVisibleIndex.value = 0
        val loader = LoadFlowContinuation(list, hasMore, searching, pageLoading, listOf("a", "b"), { asked++ }, null)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch(block = loader as suspend CoroutineScope.() -> Unit)
        Snapshot.sendApplyNotifications()
        // No request happens before the scroll, so a later count of 1 comes only from reaching
        // index 1 of 2.
        assertEquals(0, asked)
        list.lastVisibleIndex.value = 1
        Snapshot.sendApplyNotifications()
        // Cancelling the scope stops the launched loader, so it does not outlive this call.
        scope.cancel()
        return asked
    }

    @Test
    fun reachingTheEndLoadsMoreOnlyWhenMoreIsThereAndNothingLoads() {
        assertEquals(1, pagesAsked(hasMore = true, searching = false, pageLoading = false))
        assertEquals(0, pagesAsked(hasMore = false, searching = false, pageLoading = false))
        assertEquals(0, pagesAsked(hasMore = true, searching = true, pageLoading = false))
        assertEquals(0, pagesAsked(hasMore = true, searching = false, pageLoading = true))
    }
}
