/*
 * Suspends a coroutine until the next frame by one of three routes chosen by kind. Kind 0 posts on
 * an Android Choreographer, and batches through the owner dispatcher when that dispatcher runs the
 * same choreographer. Kind 1 registers with a FrameSource. Any other kind waits for a Latch to
 * open and then calls awaitFrame on the FrameAwaiter held in target. A coroutine context finds
 * this element under FrameClockKeys.frameClockKey.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

class FrameAwaiter(val kind: Byte) : CoroutineContext.Element {
    /**
     * Holds a Choreographer for kind 0, a FrameTarget for kind 1, and the FrameAwaiter to delegate
     * to for every other kind.
     */
    var target: Any? = null
    /**
     * Holds a ChoreographerDispatcher for kind 0, a FrameSource for kind 1, and a Latch for every
     * other kind.
     */
    var owner: Any? = null

    /**
     * Returns COROUTINE_SUSPENDED until the frame arrives, or the waiter's result if it has
     * already completed.
     */
    fun awaitFrame(callback: Function1<*, *>?, cont: Continuation<*>): Any? {
        when (kind.toInt()) {
            0 -> {
                val dispatcher = owner as ChoreographerDispatcher
                val waiter = CancellableWaiter(1, cont.intercepted())
                waiter.initCancellable()
                val frameCallback = ChoreographerCallback()
                frameCallback.continuation = waiter
                frameCallback.onFrame = callback
                if (dispatcher.choreographer == target as Choreographer) {
                    synchronized(dispatcher.lock) {
                        dispatcher.frameCallbacks.add(frameCallback)
                        // frameScheduled is checked and set under the lock, so all waiters in the
                        // same frame share one posted dispatchCallback.
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                        }
                    }
                    // The cancel handler carries the dispatcher and the queued callback; the
                    // direct branch below passes this awaiter instead.
                    val handler = CancelHandler(1)
                    handler.owner = dispatcher
                    handler.item = frameCallback
                    waiter.onCancel(handler)
                } else {
                    (target as Choreographer).postFrameCallback(frameCallback)
                    val handler = CancelHandler(2)
                    handler.owner = this
                    handler.item = frameCallback
                    waiter.onCancel(handler)
                }
                return waiter.result()
            }
            1 -> {
                val waiter = CancellableWaiter(1, cont.intercepted())
                waiter.initCancellable()
                val source = owner as FrameSource
                val request = FrameRequest()
                request.continuation = waiter
                request.onFrame = callback
                val registration = source.register(request, target as FrameTarget)
                val cancel = CancelCallback(2)
                cancel.handle = registration
                waiter.onCancel(cancel)
                return waiter.result()
            }
            else -> return awaitFrameAfterLatch(callback, cont)
        }
    }

    // waits until the latch opens, then delegates to the wrapped frame awaiter
    private fun awaitFrameAfterLatch(callback: Function1<*, *>?, cont: Continuation<*>): Any? {
        val frame: AwaitFrameContinuation
        // A continuation of this type whose label has the sign bit set is reused after that bit is
        // cleared; any other continuation is wrapped in a fresh one.
        if (cont is AwaitFrameContinuation && (cont.label and Int.MIN_VALUE) != 0) {
            frame = cont
            frame.label -= Int.MIN_VALUE
        } else {
            frame = AwaitFrameContinuation(this, cont)
        }
        var onFrame = callback
        var value = frame.result
        val suspended = COROUTINE_SUSPENDED
        val label = frame.label
        // Label 0 is the first entry, label 1 is the resume after the latch wait, and label 2 is
        // the resume after the delegate's frame.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(value)
                    return value
                }
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            onFrame = frame.savedCallback as Function1<*, *>?
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val latch = owner as Latch
            // Locals are lost across a suspension, so the callback is parked on the continuation
            // and read back at label 1.
            frame.savedCallback = onFrame
            frame.label = 1
            val open = synchronized(latch.lock) {
                latch.isOpen
            }
            val awaited: Any?
            if (open) {
                awaited = Unit
            } else {
                val waiter = CancellableWaiter(1, frame.intercepted())
                waiter.initCancellable()
                synchronized(latch.lock) {
                    (latch.waiters as ArrayList<Any?>).add(waiter)
                }
                val handler = CancelHandler(5)
                handler.owner = latch
                handler.item = waiter
                waiter.onCancel(handler)
                val waited = waiter.result()
                // Any immediate result collapses to Unit, so only a real suspension returns early.
                awaited = if (waited !== suspended) Unit else waited
            }
            if (awaited === suspended) {
                return suspended
            }
        }
        val delegate = target as FrameAwaiter
        // With label 2 set, the next resume returns the delegate's result without repeating the
        // latch step.
        frame.savedCallback = null
        frame.label = 2
        value = delegate.awaitFrame(onFrame, frame)
        return value
    }

    override val key: CoroutineContext.Key<*>
        get() = FrameClockKeys.frameClockKey
}
