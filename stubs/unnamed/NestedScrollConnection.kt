// Stands in for Compose UI's NestedScrollConnection: a parent's share of a child's scroll and fling (packed offsets and velocities).
package unnamed

import kotlin.coroutines.Continuation

interface NestedScrollConnection {
    fun onPostScroll(source: Int, consumed: Long, available: Long): Long = 0L

    /** The velocity taken before the child flings, boxed, or the suspend marker. */
    fun onPreFling(available: Long, cont: Continuation<*>): Any? = PackedVelocity.box(0L)

    fun onPostFling(consumed: Long, available: Long, cont: Continuation<*>): Any? = PackedVelocity.box(0L)
}
