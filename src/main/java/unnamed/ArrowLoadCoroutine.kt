/*
 * Implements four small suspend blocks in one class, chosen by variant and each driven as a
 * label-based state machine. Variant 0 awaits an Awaitable and then emits a press content and its
 * holder to an interaction source. Variant 1 moves a controller's machine by amount and animates
 * it, variant 2 optionally sends amount to a session's duration sink and then plays a request, and
 * variant 3 swaps the content held in a MutableState while emitting to an interaction source.
 * invoke always goes through create, which rebuilds an instance with the same variant, first,
 * second and amount, so each run starts from label 0.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.AnimationSpec as Position
import unnamed.ContentTrigger as ContentHolder
import unnamed.PackedVelocity as Duration
import unnamed.PressInteraction as Content
import unnamed.RequestTarget as StationSource
import unnamed.SpringSpec as Seekable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ArrowLoadCoroutine : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Step counter: it is set before each suspending call so that, on resumption, invokeSuspend
     * continues after that call. A value outside a variant's steps raises the illegal-state error.
     */
    @JvmField
    var label: Byte = 0

    // Selects which of the four coroutine bodies this instance runs
    @JvmField
    val variant: Byte

    /**
     * Carries the one value the next step needs across a suspension: the PlayerSession for variant
     * 2, the ContentHolder in variant 0, the Position in variant 1, and the MutableState or the
     * new Content in variant 3.
     */
    @JvmField
    var saved: Any? = null

    /**
     * Used as the press content's value in variants 0 and 3, as a packed offset in variant 1 and
     * as a boxed duration in variant 2.
     */
    @JvmField
    val amount: Long

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(
        session: PlayerSession?,
        amount: Long,
        source: StationSource?,
        request: PlaybackRequest?,
        frame: Continuation<Any?>?
    ) : super(2, frame) {
        variant = 2
        saved = session
        this.amount = amount
        first = source
        second = request
    }

    override fun invoke(scope: Any?, frame: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val taskScope = scope as CoroutineScope?
        val next = frame as Continuation<Any?>?
        return when (variant.toInt()) {
            // All four branches do the same thing: create copies the instance for this variant and
            // the copy is started with Unit. The scope is passed to create but not stored.
            0 -> (create(next, taskScope) as ArrowLoadCoroutine).invokeSuspend(unit)
            1 -> (create(next, taskScope) as ArrowLoadCoroutine).invokeSuspend(unit)
            2 -> (create(next, taskScope) as ArrowLoadCoroutine).invokeSuspend(unit)
            else -> (create(next, taskScope) as ArrowLoadCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(frame: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val second = this.second
        val first = this.first
        return when (variant.toInt()) {
            0 -> {
                // Variants 0 and 3 share the five-argument constructor, which takes the variant
                // explicitly.
                val awaitable = first as Awaitable?
                val handler = second as MutableInteractionSource?
                ArrowLoadCoroutine(awaitable, amount, handler, frame, 0.toByte())
            }
            1 -> ArrowLoadCoroutine(first as Controller?, second as Position?, amount, frame)
            2 -> {
                // Variant 2 keeps its session in saved from construction, so create reads it from
                // there rather than from first.
                val session = saved as PlayerSession?
                val source = first as StationSource?
                val request = second as PlaybackRequest?
                ArrowLoadCoroutine(session, amount, source, request, frame)
            }
            else -> {
                val state = first as MutableState?
                val handler = second as MutableInteractionSource?
                ArrowLoadCoroutine(state, amount, handler, frame, 3.toByte())
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val amount = this.amount
        val first = this.first
        val second = this.second
        when (variant.toInt()) {
            0 -> {
                val handler = second as MutableInteractionSource?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val step = label
                val holder: ContentHolder?
                when (step.toInt()) {
                    // Labels 0 and 1 share code: only label 0 awaits, so a resume at label 1 skips
                    // straight to building the content. A full run goes label 1 for the await, 2
                    // for emitting the Content, 3 for emitting its holder, then returns Unit.
                    0, 1 -> {
                        ResultChecks.throwOnFailure(result)
                        if (step.toInt() == 0) {
                            val awaitable = first as Awaitable?
                            label = 1
                            if (awaitable!!.await(this) === suspended) {
                                return suspended
                            }
                        }
                        val content = Content(amount)
                        holder = ContentHolder(content)
                        // The holder is kept in saved so that a resume at label 2 can emit this
                        // same instance without recreating it.
                        saved = holder
                        label = 2
                        if (handler!!.emit(content, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        holder = saved as ContentHolder?
                        ResultChecks.throwOnFailure(result)
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // saved is cleared before the last emit, so this block no longer refers to the
                // holder once it has been handed over.
                saved = null
                label = 3
                if (handler!!.emit(holder, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                val controller = first as Controller
                val machine = controller.machine
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val step = label
                // A cancellation ends the run quietly with Unit
                try {
                    var position: Position?
                    when (step.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // While the machine is running, any position that is not a Seekable is
                            // replaced by NullPosition.INSTANCE. When it is idle, the given
                            // position is kept.
                            val running = machine.isRunning.getValue() as Boolean
                            position = second as Position?
                            if (running) {
                                position = if (position is Seekable) position else NullPosition.INSTANCE
                            }
                            // The running state is read again: only an idle machine is first
                            // jumped to amount and then has controller.pending run, while a
                            // running one goes straight to the animation.
                            if (!(machine.isRunning.getValue() as Boolean)) {
                                val start = IntOffset.box(amount)
                                // The position is held in saved across jumpTo because label 1
                                // restores it from there.
                                saved = position
                                label = 1
                                if (machine.jumpTo(this, start) === suspended) {
                                    return suspended
                                }
                                controller.pending.run()
                            }
                        }
                        1 -> {
                            position = saved as Position?
                            ResultChecks.throwOnFailure(result)
                            controller.pending.run()
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            controller.busyState.setValue(false)
                            controller.busy = false
                            return unit
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    // The animation target is the machine's current packed offset plus amount,
                    // read after any jumpTo has completed.
                    val offset = IntOffset.plus((machine.current() as IntOffset).packed, amount)
                    val owner = controller.machine
                    val target = IntOffset.box(offset)
                    // The callback is given the controller and the packed target offset before the
                    // animation starts.
                    val callback = StateCallback(0.toByte())
                    callback.second = controller
                    callback.first = offset
                    saved = null
                    label = 2
                    if (Animatable.animateTo(owner, target, position, callback, this, 4) === suspended) {
                        return suspended
                    }

                    // The busy flags are cleared in two places: here, when animateTo finishes
                    // without suspending, and at label 2 when it resumes.
                    controller.busyState.setValue(false)
                    controller.busy = false
                } catch (exception: CancellationException) {
                }
                return unit
            }
            2 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val step = label
                when (step.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The session comes from saved, as set by the constructor. With no
                        // duration sink the send is skipped and play runs directly.
                        val sink = (saved as PlayerSession).durationSink
                        if (sink != null) {
                            val duration = Duration.box(amount)
                            label = 1
                            if (sink.send(duration, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Label 1 resumes after the send and falls through to play.
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val source = first as StationSource?
                val request = second as PlaybackRequest?
                label = 2
                if (source!!.play(request, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val handler = second as MutableInteractionSource?
                val state = first as MutableState?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val step = label
                when (step.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A content already held is emitted as a RefreshTrigger before being
                        // cleared; with no handler it is just cleared.
                        val value = state!!.getValue() as Content?
                        if (value != null) {
                            val refreshTrigger = RefreshTrigger(value)
                            if (handler != null) {
                                // The state is held in saved across the emit so that label 1 can
                                // clear it.
                                saved = state
                                label = 1
                                if (handler.emit(refreshTrigger, this) === suspended) {
                                    return suspended
                                }
                            }
                            state.setValue(null)
                        }
                    }
                    1 -> {
                        val held = saved as MutableState?
                        ResultChecks.throwOnFailure(result)
                        held!!.setValue(null)
                    }
                    2 -> {
                        val content = saved as Content?
                        ResultChecks.throwOnFailure(result)
                        state!!.setValue(content)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // For example, with state holding c and a handler, the block emits
                // RefreshTrigger(c), sets the state to null, emits Content(amount) and stores it.
                // With a null handler it only clears the state and stores the new content.
                val content = Content(amount)
                if (handler != null) {
                    // The new content is kept in saved so that label 2 can store that same
                    // instance once the emit resumes.
                    saved = content
                    label = 2
                    if (handler.emit(content, this) === suspended) {
                        return suspended
                    }
                }

                state!!.setValue(content)
                return unit
            }
        }
    }

    /**
     * Variant 1 constructor: the controller goes in first and the position in second.
     */
    constructor(controller: Controller?, position: Position?, amount: Long, frame: Continuation<Any?>?) : super(2, frame) {
        variant = 1
        first = controller
        second = position
        this.amount = amount
    }

    constructor(target: Any?, amount: Long, handler: MutableInteractionSource?, frame: Continuation<Any?>?, variant: Byte) : super(2, frame) {
        this.variant = variant
        first = target
        this.amount = amount
        second = handler
    }
}
