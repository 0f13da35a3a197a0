package unnamed

import java.util.concurrent.CancellationException

class AnimateValueCoroutine : SuspendBlock, Invokable2 {
    @JvmField
    var target: FloatAnimatable? = null

    @JvmField
    var animation: AnimState? = null

    @JvmField
    var started: Boolean = false

    @JvmField
    val initialValue: Float

    @JvmField
    val config: AnimationConfig?

    @JvmField
    val listener: ValueListener?

    constructor(initialValue: Float, config: AnimationConfig?, listener: ValueListener?, frame: CoroutineFrame?) : super(2, frame) {
        this.initialValue = initialValue
        this.config = config
        this.listener = listener
    }

    override fun invoke(scope: Any?, frame: Any?): Any? {
        val taskScope = scope as TaskScope?
        return (create(frame as CoroutineFrame?, taskScope) as AnimateValueCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(frame: CoroutineFrame?, value: Any?): CoroutineFrame {
        val config = this.config
        val listener = this.listener
        return AnimateValueCoroutine(initialValue, config, listener, frame)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val started = this.started
        val newValue: Float
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val animatable = this.animation
            val movementQuantizer = this.target
            var cancelled = false
            try {
                ResultChecks.throwOnFailure(result)
            } catch (ignored: CancellationException) {
                cancelled = true
            }
            // On cancellation the value stops where the animation currently is
            if (cancelled) {
                movementQuantizer!!.value = (animatable!!.currentValue() as Number).toFloat()
            }
            newValue = movementQuantizer!!.value
        } else {
            ResultChecks.throwOnFailure(result)
            val value = initialValue
            if (!(Math.abs(value) > 1.0f)) {
                newValue = value
            } else {
                val movementQuantizer = FloatAnimatable()
                movementQuantizer.value = value

                val consumer = FloatAnimatable()

                val animatable = AnimStates.create(0.0f, value, 28)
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
                    if (ResourceLookup.animateDecay(animatable, anim, false, arrowLoadAnimation, this) === suspended) {
                        return suspended
                    }
                } catch (ignored: CancellationException) {
                    cancelled = true
                }

                if (cancelled) {
                    movementQuantizer.value = (animatable.currentValue() as Number).toFloat()
                }
                newValue = movementQuantizer.value
            }
        }
        return newValue
    }
}
