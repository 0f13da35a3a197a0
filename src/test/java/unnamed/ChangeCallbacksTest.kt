/*
 * Checks that FlagSetter hands its target the negation of its flag for kinds 0 to 4, and that
 * ContentChangeObserver emits one Unit into a shared flow per content change.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChangeCallbacksTest {
    @Test
    fun flagSetterHandsOnTheOppositeOfItsFlag() {
        val seen = ArrayList<Any?>()
        for (kind in 0..4) {
            val setter = FlagSetter(kind.toByte())
            // Even kinds get true, so the expected list alternates starting from false.
            setter.flag = kind % 2 == 0
            setter.target = { value: Any? -> seen.add(value) }
            setter.invoke()
        }
        assertEquals(listOf(false, true, false, true, false), seen)
    }

    @Test
    fun aContentChangeEmitsOneUnit() {
        val changes = MutableSharedFlow<Any?>(replay = 4)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = Uri.parse("content://omnibeat.test/items")
        resolver.registerContentObserver(uri, true, ContentChangeObserver(changes, null))
        // A change on a child URI counts because the observer was registered for descendants; one
        // Unit in the replay cache means exactly one emission.
        resolver.notifyChange(Uri.withAppendedPath(uri, "1"), null)
        assertEquals(listOf(Unit), changes.replayCache)
    }
}
