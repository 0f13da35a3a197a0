/*
 * Runs an action as a suspending session and keeps running true while the action's body is still
 * in progress. execute is a two-state continuation machine. A fresh SessionContinuation starts at
 * state 0, launches a Lambda body undispatched inside a ScopedCoroutine, and returns
 * COROUTINE_SUSPENDED if the body parks. A later resume enters state 1, rethrows any failure,
 * clears running and returns Unit.
 */
package unnamed

import java.lang.invoke.VarHandle
import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class AbstractSessionHandler(val source: Repository, val block: SlotHandle, var callback: LayoutNode?) {
    var running: Boolean = false
    val store: MutableInteractionSource

    init {
        val holder = MutableInteractionSource(8.toByte())
        holder.first = CoroutineScopeRef(true)
        holder.second = CoroutineScopeRef(true)
        // Orders both field writes before store is assigned, so no thread sees the holder without
        // its entries.
        VarHandle.storeStoreFence()
        store = holder
    }

    companion object {
        @JvmStatic
        fun runEach(group: TaskGroup) {
            val list = group.tasks
            val size = list.size
            for (i in 0 until size) {
                (list[i] as GroupTask).run()
            }
        }
    }

    fun execute(action: SlotHandle, continuation: ContinuationFrame?): Any? {
        val frame: SessionContinuation
        // A set top bit marks a frame that is being resumed; subtracting it restores the plain
        // state number.
        if (continuation is SessionContinuation && continuation.label and Int.MIN_VALUE != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = SessionContinuation(this, continuation)
        }
        val outcome = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            outcome.throwOnFailure()
        } else {
            outcome.throwOnFailure()
            this.running = true
            val body = Lambda(this, action, null, 16.toByte())
            frame.label = 1
            val coroutine = ScopedCoroutine(frame, Objects.requireNonNull(frame.context))
            if (CoroutineScopeFactory.startUndispatched(coroutine, true, coroutine, body) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        this.running = false
        return Unit
    }
}
