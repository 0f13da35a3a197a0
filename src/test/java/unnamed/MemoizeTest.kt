/*
 * Checks memoize. A plain supplier is wrapped so its delegate runs once and later gets return the
 * cached value. Memoizing an already memoized supplier returns it unchanged. A Serializable
 * delegate is wrapped in a CachingSupplier; since calls is shared, its first and cached value is
 * 2.
 */
package unnamed

import com.google.common.base.Supplier
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Guava's memoize (StationPlaybackUtils.kt): the delegate runs once; a caching supplier is not wrapped again. */
class MemoizeTest {
    @Test
    fun delegateRunsOnceAndCachingSuppliersStay() {
        var calls = 0
        val plain = memoize(Supplier { ++calls })
        assertEquals(1, plain.get()); assertEquals(1, plain.get()); assertEquals(1, calls)
        assertSame(plain, memoize(plain))

        val serializable = memoize(object : Supplier<Int>, Serializable { override fun get() = ++calls })
        assertTrue(serializable is CachingSupplier)
        assertEquals(2, serializable.get()); assertEquals(2, serializable.get())
        assertSame(serializable, memoize(serializable))
    }
}
