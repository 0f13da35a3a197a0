/*
 * Tests the deferred-animation cache on a transition from "a" to "b", with a converter that wraps
 * a float in a one-value vector and a spring spec.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DeferredAnimationTest {
    /** The deferred animation (LazyValueCache) makes its data once and joins the transition once; while seeking, it follows the segment's ends. */
    @Test
    fun deferredAnimationIsMadeOnceAndFollowsTheSegmentWhileSeeking() {
        val transition = AnimTransition(TargetStateHolder("a").apply { targetState = "b" }, null, null)
        val deferred = LazyValueCache().apply {
            scope = transition
            store = VectorConverter({ AnimVector(it as Float) }, { (it as AnimVector).values[0] })
            valueHolder = MutableState(null)
        }
        val spec = Request { SpringSpec(1f, 400f, null) }
        val valueOf = Request { if (it == "a") 0f else 100f }
        // Before seeking, the first call creates the entry, and its animation starts at the given
        // 50.
        val entry = deferred.getOrCreate(spec, 50f, null, valueOf)
        assertEquals(50f, entry.animation.value)
        transition.seeking = true
        // A second call with the same inputs returns the same entry. With seeking on, the
        // animation takes "a"'s value 0 and targets "b"'s value 100.
        assertSame(entry, deferred.getOrCreate(spec, 50f, null, valueOf))
        assertEquals(1, transition.animations.size)
        assertEquals(0f, entry.animation.value)
        assertEquals(100f, entry.animation.targetValue)
    }
}
