/*
 * Runs a decay animation from a starting value as a resumable suspend block and returns the
 * resulting float. Each invoke builds a fresh copy through create, so started, target and
 * animation belong to one run. invokeSuspend takes the first branch on entry and the resumed
 * branch after animateDecay suspends. The run's value lives in a Ref.FloatRef that is also handed
 * to the decay's frame callback, and a cancellation in either branch sets that value to wherever
 * the AnimState currently is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

class AnimateValueCoroutine : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Holds the run's value between the first call and resumption; the resumed branch reads its
     * result from here.
     */
    @JvmField
    var target: Ref.FloatRef? = null

    /**
     * Kept so that a cancellation seen on resumption can read the animation's current value.
     */
    @JvmField
    var animation: AnimState? = null

    /**
     * Set just before animateDecay is called, so a later resume of the same instance takes the
     * resumed branch instead of starting again.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    val initialValue: Float

    @JvmField
    val config: AnimationConfig?

    @JvmField
    val listener: ValueListener?

    constructor(initialValue: Float, config: AnimationConfig?, listener: ValueListener?, frame: Continuation<Any?>?) : super(2, frame) {
        this.initialValue = initialValue
        this.config = config
        this.listener = listener
    }

    override fun invoke(scope: Any?, frame: Continuation<Any?>): Any? {
        // Going through create gives each invocation its own instance with started false, so a
        // finished run never makes a new one jump to the resumed branch.
        return (create(scope, frame) as AnimateValueCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, frame: Continuation<*>): Continuation<Unit> {
        val config = this.config
        val listener = this.listener
        return AnimateValueCoroutine(initialValue, config, listener, frame as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val started = this.started
        val newValue: Float
        if (started) {
            if (!started) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val animatable = this.animation
            val movementQuantizer = this.target
            var cancelled = false
            try {
                // Any failure other than a cancellation is rethrown here, from the suspended
                // animateDecay call.
                result.throwOnFailure()
            } catch (ignored: CancellationException) {
                cancelled = true
            }
            // On cancellation the value stops where the animation currently is
            if (cancelled) {
                movementQuantizer!!.element = (animatable!!.currentValue() as Number).toFloat()
            }
            newValue = movementQuantizer!!.element
        } else {
            result.throwOnFailure()
            val value = initialValue
            // Values with magnitude up to 1 are returned unchanged without animating: 0.5 comes
            // straight back, while 3.0 or -3.0 starts a decay. A NaN also fails the comparison and
            // is returned as is.
            if (!(Math.abs(value) > 1.0f)) {
                newValue = value
            } else {
                val movementQuantizer = Ref.FloatRef()
                movementQuantizer.element = value

                val consumer = Ref.FloatRef()

                // The FloatRef this run returns from is given to the frame callback as its third
                // slot and is also stored in target, so both branches read the same value.
                val animatable = AnimState(0.0f, value)
                var cancelled = false
                try {
                    val spec = this.config
                    val anim = spec!!.decay
                    val state = this.listener
                    val arrowLoadAnimation = AnimationFrame(2.toByte())

                    arrowLoadAnimation.first = consumer
                    arrowLoadAnimation.second = state
                    arrowLoadAnimation.third = movementQuantizer
                    arrowLoadAnimation.fourth = spec

                    this.target = movementQuantizer
                    this.animation = animatable
                    this.started = true
                    // When animateDecay suspends, this call ends, and the run later continues in
                    // the resumed branch, which reads target and animation rather than these
                    // locals.
                    if (AnimState.animateDecay(animatable, anim, false, arrowLoadAnimation, this) === suspended) {
                        return suspended
                    }
                } catch (ignored: CancellationException) {
                    cancelled = true
                }

                if (cancelled) {
                    movementQuantizer.element = (animatable.currentValue() as Number).toFloat()
                }
                newValue = movementQuantizer.element
            }
        }
        return newValue
    }
}
