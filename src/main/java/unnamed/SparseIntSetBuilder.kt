/*
 * Serves two unrelated roles, chosen by constructor. The no-argument form builds an IntFlagSet
 * from ints held in a SparseBooleanArray. The ScrollController form is a nested scroll connection
 * that passes leftover scroll and fling on to the controller. flag means "built" in the first role
 * and "enabled" in the second.
 */
package unnamed

import android.util.SparseBooleanArray
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SparseIntSetBuilder : NestedScrollConnection {
    var payload: Any? = null
    var flag = false

    constructor() {
        payload = SparseBooleanArray()
    }

    constructor(target: ScrollController, enabled: Int) {
        payload = target
        flag = enabled != 0
    }

    constructor(i: Int)

    /**
     * The leftover delta is forwarded only when the connection is enabled and the controller's
     * state is not already scrolling; otherwise nothing is consumed.
     */
    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (flag) {
            val controller = payload as ScrollController
            if (!controller.state.isScrollInProgress()) {
                return controller.toOffset(
                    controller.reverseIfNeeded(
                        controller.state.dispatchRawDelta(
                            controller.reverseIfNeeded(controller.toAxisValue(available))
                        )
                    )
                )
            }
        }
        return 0L
    }

    fun add(value: Int) {
        // Fails once build has run, since build sets flag.
        Assertions.checkState(!flag)
        (payload as SparseBooleanArray).append(value, true)
    }

    fun addAll(set: IntFlagSet) {
        var i = 0
        while (i < set.flags.size()) {
            add(set.get(i))
            i++
        }
    }

    fun addAll(vararg values: Int) {
        for (value in values) {
            add(value)
        }
    }

    /**
     * The builder's array is handed to the set rather than copied, and flag blocks any later add.
     */
    fun build(): IntFlagSet {
        Assertions.checkState(!flag)
        flag = true
        val array = payload as SparseBooleanArray
        val set = IntFlagSet()
        set.flags = array
        return set
    }

    override fun onPostFling(consumed: Long, available: Long, cont: Continuation<*>): Any? {
        val frame: FlingContinuation
        // A FlingContinuation whose label has the sign bit set is reused after that bit is
        // cleared; otherwise a new one wraps cont.
        if (cont is FlingContinuation && (cont.label and Int.MIN_VALUE) != 0) {
            frame = cont
            frame.label -= Int.MIN_VALUE
        } else {
            frame = FlingContinuation(this, cont)
        }
        var value = frame.result
        val suspended = COROUTINE_SUSPENDED
        val label = frame.label
        var velocity = available
        var remaining: Long
        if (label != 0) {
            if (label != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            velocity = frame.savedVelocity
            ResultChecks.throwOnFailure(value)
            remaining = (value as PackedVelocity).packed
            remaining = PackedVelocity.subtract(velocity, remaining)
        } else {
            ResultChecks.throwOnFailure(value)
            remaining = 0L
            if (flag) {
                val controller = payload as ScrollController
                if (!controller.isFlinging) {
                    // Velocity is saved on the continuation so the resume at label 1 can compute
                    // the same difference.
                    frame.savedVelocity = velocity
                    frame.label = 1
                    value = controller.fling(velocity, frame)
                    if (value === suspended) {
                        return suspended
                    }
                    remaining = (value as PackedVelocity).packed
                }
                // When the controller is already flinging, remaining stays 0 and the subtraction
                // runs against zero.
                remaining = PackedVelocity.subtract(velocity, remaining)
            }
        }
        // A disabled connection returns the boxed zero.
        return PackedVelocity.box(remaining)
    }
}
