/*
 * Runs one nested fling step on packed velocities. The input goes to the dispatcher's preDispatch,
 * the sum is flung through repository, and the total goes with the consumed part to postDispatch.
 * All three contributions are added into the returned value. label tracks which of the three
 * suspending calls is pending, and input and elapsed carry the values each resume needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class DelayedSumLambda(val repository: ScrollController, ss: Continuation<Any?>?) : SuspendLambda(2, ss), Function2<Any?, Any?, Any?> {
    /**
     * 0 starts, 1 waits on preDispatch, 2 on fling and 3 on postDispatch; any other value fails.
     */
    var label: Byte = 0
    /**
     * Holds the combined velocity while state 2 is pending and the consumed part while state 3 is
     * pending.
     */
    var elapsed: Long = 0
    var input: Long = 0

    /**
     * Unwraps and reboxes the packed value, then runs a fresh instance from state zero.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = (p1 as PackedVelocity).packed
        return (create(PackedVelocity.box(value), p2 as Continuation<*>) as DelayedSumLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val instance = DelayedSumLambda(repository, continuation as Continuation<Any?>)
        instance.input = (value as PackedVelocity).packed
        return instance
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = result.getOrNull()
        val label = this.label
        val repository = this.repository
        val initial: Long
        val combined: Long
        // States 0 and 1 share the code after preDispatch; state 1 only rethrows and reads the
        // saved input.
        if (label.toInt() == 0 || label.toInt() == 1) {
            if (label.toInt() != 0) {
                initial = this.input
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                initial = this.input
                val dispatcher = repository.dispatcher
                this.input = initial
                this.label = 1
                outcome = dispatcher.preDispatch(initial, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // With input 5 and preDispatch 3, combined is 8, which is what fling receives.
            combined = PackedVelocity.add(initial, (outcome as PackedVelocity).packed)
            this.input = initial
            this.elapsed = combined
            this.label = 2
            outcome = repository.fling(combined, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (label.toInt() == 2) {
            combined = this.elapsed
            initial = this.input
            result.throwOnFailure()
        } else {
            if (label.toInt() == 3) {
                val consumed = this.elapsed
                val start = this.input
                result.throwOnFailure()
                return PackedVelocity.box(PackedVelocity.add(start, PackedVelocity.add(consumed, (outcome as PackedVelocity).packed)))
            }
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val consumed = (outcome as PackedVelocity).packed
        val dispatcher = repository.dispatcher
        // Continuing that example, fling returning 4 makes total 12, which postDispatch receives
        // together with the consumed 4.
        val total = PackedVelocity.add(combined, consumed)
        this.input = combined
        // elapsed now holds only the consumed part, which label 3 adds back to the input plus the
        // preDispatch result and to the postDispatch result.
        this.elapsed = consumed
        this.label = 3
        outcome = dispatcher.postDispatch(total, consumed, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // With input 5, preDispatch 3, consumed 4 and postDispatch 2, the result is 8 + (4 + 2) = 14.
        return PackedVelocity.box(PackedVelocity.add(combined, PackedVelocity.add(consumed, (outcome as PackedVelocity).packed)))
    }
}
