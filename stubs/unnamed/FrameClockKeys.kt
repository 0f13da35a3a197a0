// Stands in for MonotonicFrameClock.Key: the context key the frame clocks stand under.
package unnamed

import kotlin.coroutines.CoroutineContext

object FrameClockKeys {
    @JvmField
    val frameClockKey = object : CoroutineContext.Key<FrameAwaiter> {}
}
