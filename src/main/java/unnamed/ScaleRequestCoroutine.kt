/*
 * Runs one of two suspend bodies chosen by kind. Kind 0 animates an AnimatedValueHolder's store
 * toward a target scale. Kind 1 keeps awaiting frames from the FrameAwaiter in the coroutine
 * context while the scope stays active, passing each frame a FrameTick. Saved fields carry the
 * scope and frame scale across each suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class ScaleRequestCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    var started = false
    val kind: Byte
    /**
     * Holds the AnimationSpec for kind 0 or the StationFetchTaskRef for kind 1.
     */
    val state: Any?
    var source: Any? = null
    /**
     * The target scale for kind 0; for kind 1, the MotionDurationScale value read on first entry.
     */
    var scale = 0f

    constructor(owner: AnimatedValueHolder, scale: Float, state: AnimationSpec, cont: Continuation<Any?>?) : super(2, cont) {
        kind = 0
        source = owner
        this.scale = scale
        this.state = state
    }

    override fun invoke(scopeArg: Any?, completion: Any?): Any? {
        val scope = scopeArg as CoroutineScope
        val continuation = completion as Continuation<*>
        return (create(scope, continuation) as ScaleRequestCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind.toInt()) {
            // Kind 0 copies its captured values; kind 1 keeps the task and takes the scope passed
            // to create as source.
            0 -> ScaleRequestCoroutine(source as AnimatedValueHolder, scale, state as AnimationSpec, completion as Continuation<Any?>?)
            else -> ScaleRequestCoroutine(state as StationFetchTaskRef, completion as Continuation<Any?>?).also {
                it.source = value
            }
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val store = (source as AnimatedValueHolder).store
                    val target = scale
                    started = true
                    // Returns COROUTINE_SUSPENDED while the animation runs; a call that finishes
                    // at once falls through to Unit.
                    if (store.animateTo(this, target) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = started
                val frameScale: Float
                val scope: CoroutineScope
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    frameScale = scale
                    scope = source as CoroutineScope
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    scope = source as CoroutineScope
                    // The duration scale is read once on first entry and reused for every later
                    // frame.
                    frameScale = MotionDurationScale.of(scope.coroutineContext)
                }
                // The loop stops with Unit once the scope is cancelled; a frame that completes
                // without suspending loops straight to the next wait.
                while (scope.isActive) {
                    val task = state as StationFetchTaskRef
                    val tick = FrameTick(1)
                    tick.target = task
                    tick.scale = frameScale
                    // Scope and scale go into fields before each wait, because the resume path
                    // rebuilds them from there.
                    source = scope
                    scale = frameScale
                    started = true
                    // The !! throws when the context has no element under
                    // FrameClockKeys.frameClockKey.
                    if (context[FrameClockKeys.frameClockKey]!!.awaitFrame(tick, this) == suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }

    constructor(task: StationFetchTaskRef?, cont: Continuation<Any?>?) : super(2, cont) {
        kind = 1
        state = task
    }
}
