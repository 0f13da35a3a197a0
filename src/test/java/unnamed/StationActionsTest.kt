/*
 * Drives StationActionCoroutine objects directly, picking each behaviour through the constructor's
 * arguments and trailing kind byte, and invoking the object as a suspend lambda. The add kind is
 * checked against the store and the toast. The drag loop runs on its own thread, so a hang fails
 * an assertion instead of stalling the test. The search-page kind is rerun on shared MutableState
 * objects to show when it writes the pending flag.
 */
package unnamed

import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StationActionsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = PlaylistStorage(context)

    /** Runs the coroutine as launch would: a fresh copy through create, then its body. */
    private fun run(action: StationActionCoroutine) = runBlocking {
        // runBlocking returns only after the body and anything it launched in this scope finish,
        // so the asserts after run see every write.
        @Suppress("UNCHECKED_CAST")
        (action as suspend CoroutineScope.() -> Any?)(this)
    }

    @Test
    fun addedStationIsStoredThenToasted() {
        val alpha = Station("a", "Alpha", "http://a.example/s", listOf("rock"), null, false, "2024-01-01T00:00:00Z")
        run(StationActionCoroutine(store, arrayListOf(alpha), context, context.resources, null, 6.toByte()))
        assertEquals(listOf(alpha), runBlocking { PlaylistStorage(context).ownerFlow0.first() })
        assertEquals("Station added", ShadowToast.getTextOfLatestToast())
    }

    /** The drag loop (kind 3) hands on a delta and ends when there is no channel to read. */
    @Test
    fun dragLoopEndsWithoutAChannel() {
        val deltas = ArrayList<Any?>()
        val loop = StationActionCoroutine(Ref.ObjectRef<Any?>().apply { element = DragDelta() }, DraggableNode(), null)
        // The daemon thread keeps a loop that never ends from blocking the JVM at exit; join gives
        // up after ten seconds, and the live thread then fails the assertion.
        val run = thread(isDaemon = true) {
            runBlocking {
                @Suppress("UNCHECKED_CAST")
                (loop as suspend (Any?) -> Any?)({ value: Any? -> deltas.add(value) })
            }
        }
        run.join(10_000)
        assertFalse("still looping", run.isAlive)
        assertEquals(1, deltas.size)
    }

    @Test
    fun searchPageMarksThePendingFlagOnlyOnceAndOnlyThere() {
        val tab = MutableState(StationSource.Stations)
        val enabled = MutableState(true)
        val pending = MutableState(false)
        // The same action object is reused for all three runs, so each run sees the tab and
        // pending state the previous step left.
        val action = StationActionCoroutine(store, tab, enabled, pending, null, 5.toByte())
        fun stored() = runBlocking { PlaylistStorage(context).preferenceFlow14.first() }

        run(action)
        assertEquals(false, pending.value)
        assertEquals(false, stored())

        tab.value = StationSource.SearchOnline
        run(action)
        // On SearchOnline, with pending still false, the run sets both the in-memory flag and the
        // stored flag 14.
        assertEquals(true, pending.value)
        assertEquals(true, stored())

        // already pending: a second run writes nothing
        runBlocking { store.setFlag14(false) }
        // pending.value is still true while only the stored flag was cleared, so reading false
        // proves the run skipped the write.
        run(action)
        assertEquals(false, stored())
    }
}
