/*
 * A one-argument suspend lambda over a ScrollScope that flings a ScrollController with one axis of
 * a packed velocity. It then writes the value the fling returns back into the matching axis of a
 * shared LongRef. invoke goes through create, which stores the scope in pendingValue, and then
 * runs invokeSuspend. Before performFling it saves the controller, the ref and the ref's prior
 * value in fields, because the resume enters the started branch, which reads only those fields.
 * pendingValue holds the scope before the fling and the controller after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

class OffsetAnimationContinuation(
    @JvmField val initialState: ScrollController,
    @JvmField val navigationContent: Ref.LongRef,
    @JvmField val velocity: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {
    @JvmField var currentState: ScrollController? = null
    @JvmField var navigationBarTarget: Ref.LongRef? = null
    @JvmField var target: Long = 0L
    @JvmField var started = false
    @JvmField var pendingValue: Any? = null

    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? {
        val scope = value as ScrollScope
        return (create(scope, completion) as OffsetAnimationContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = OffsetAnimationContinuation(initialState, navigationContent, velocity, completion as Continuation<Any?>)
        cont.pendingValue = value
        return cont
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // getOrNull gives null for a failed result, and throwOnFailure below then rethrows that
        // failure.
        var outcome = result.getOrNull()
        val current: ScrollController
        val node: Ref.LongRef
        val offset: Long
        val value: ScrollController

        if (started) {
            offset = target
            node = navigationBarTarget!!
            current = currentState!!
            value = pendingValue as ScrollController
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = pendingValue as ScrollScope
            // The fling scope gets the controller as owner and the ScrollScope as helper before it
            // is handed to performFling.
            val flingScope = ScrollAnimation(1.toByte())
            current = initialState
            flingScope.owner = current
            flingScope.helper = scope
            val flingBehavior = current.flingBehavior
            node = navigationContent
            offset = node.element
            // The x component of velocity is used for a Horizontal controller and the y component
            // otherwise, passed through reverseIfNeeded before the fling.
            val available = current.reverseIfNeeded(if (current.orientation == z52.Horizontal) PackedVelocity.x(velocity) else PackedVelocity.y(velocity))
            pendingValue = current
            currentState = current
            navigationBarTarget = node
            target = offset
            started = true
            outcome = flingBehavior.performFling(flingScope, available, this)
            if (outcome === suspended) {
                return suspended
            }
            value = current
        }

        // The fling result, whether returned directly or delivered on resume, must be a Number. It
        // is passed through reverseIfNeeded again.
        val consumed = value.reverseIfNeeded((outcome as Number).toFloat())
        // Only the fling axis changes. For Horizontal the result replaces x, and y comes from
        // offset, the value read before the fling, so any write to node.element made during the
        // fling is replaced.
        node.element = if (current.orientation == z52.Horizontal) {
            PackedVelocity.pack(consumed, PackedVelocity.y(offset))
        } else {
            PackedVelocity.pack(PackedVelocity.x(offset), consumed)
        }
        return Unit
    }
}
