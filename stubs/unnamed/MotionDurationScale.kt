// Stands in for Compose UI's MotionDurationScale: the context element that scales animation durations.
package unnamed

import kotlin.coroutines.CoroutineContext

class MotionDurationScale(val scaleFactor: Float) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale> {
        /** The context's scale, 1 where it holds none. */
        @JvmStatic
        fun of(context: CoroutineContext): Float = context[Key]?.scaleFactor ?: 1f
    }
}
