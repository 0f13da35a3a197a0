/*
 * Checks that a collector built from a transform, an upstream flow and buffer settings restarts
 * the transform on each new upstream value, and that fusing it with buffer() gives the same
 * output.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelCollectorTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aNewValueCancelsTheTransformOfTheLastOne() = runBlocking {
        // The yield between the two emits lets a newer value cut the transform short, so values 1
        // and 2 get only their start line and only 3 reaches its end line.
        val transform: suspend FlowCollector<Any?>.(Any?) -> Unit = { v -> emit("start $v"); yield(); emit("end $v") }
        val upstream = flow { emit(1); emit(2); emit(3) }
        val latest = ChannelCollector(transform as Function3<Any?, Any?, Any?, Any?>, upstream, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
        val expected = listOf("start 1", "start 2", "start 3", "end 3")
        assertEquals(expected, latest.toList())
        // buffer() fuses through create, which keeps the transform and the upstream
        assertEquals(expected, latest.buffer(1).toList())
    }
}
