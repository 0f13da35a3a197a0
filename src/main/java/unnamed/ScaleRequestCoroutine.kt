package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Two coroutine bodies share this class, chosen by kind: 0 animates a store to a target scale, 1
 * loops once per frame while its scope is active.
 */
class ScaleRequestCoroutine : SuspendLambda, ResultInvoker {
    var started = false
    val kind: Byte
    val state: Any?
    var source: Any? = null
    var scale = 0f

    /**
     * Kind 0 keeps the holder in source and the animation spec in state, so q can copy them into a
     * fresh instance.
     */
    constructor(owner: AnimatedValueHolder, scale: Float, state: StateSnapshot, cont: Continuation<Unit>?) : super(2, cont) {
        kind = 0
        source = owner
        this.scale = scale
        this.state = state
    }

    override fun invoke(scopeArg: Any?, completion: Any?): Any? {
        val scope = scopeArg as CoroutineScopeRef
        val continuation = completion as Continuation<*>
        // Each invocation runs a fresh copy made by q, so this instance's started flag and saved
        // fields are never reused across launches.
        return (q(continuation, scope) as ScaleRequestCoroutine).invokeSuspend(Unit)
    }

    override fun q(completion: Continuation<*>?, value: Any?): Continuation<*> =
        when (kind.toInt()) {
            // Kind 1 copies only the task; the scope passed as value goes into source, where
            // invokeSuspend reads it.
            0 -> ScaleRequestCoroutine(source as AnimatedValueHolder, scale, state as StateSnapshot, completion as Continuation<Unit>?)
            else -> ScaleRequestCoroutine(state as StationFetchTaskRef, completion as Continuation<Unit>?).also {
                it.source = value
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = (source as AnimatedValueHolder).store as StateStore
                    val target = scale
                    val spec = state as StateSnapshot
                    // Set before the call so that a resume after suspension takes the resumed
                    // branch and only checks the result.
                    started = true
                    if (StateStore.animateTo(store, target, spec, null, this, 12) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = started
                val frameScale: Float
                val scope: CoroutineScopeRef
                if (resumed) {
                    if (!resumed) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    frameScale = scale
                    scope = source as CoroutineScopeRef
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = source as CoroutineScopeRef
                    // Read once on first entry and then saved in scale, so every frame tick in
                    // this run uses the same duration scale.
                    frameScale = Metrics.durationScale(scope.coroutineContext)
                }
                while (FlowUtils.isActive(scope)) {
                    val task = state as StationFetchTaskRef
                    val tick = FrameTick(1)
                    tick.target = task
                    tick.scale = frameScale
                    // Scope and scale are stored before each wait because a resume restores them
                    // from these fields, not from locals.
                    source = scope
                    scale = frameScale
                    started = true
                    // A frame that completes without suspending loops straight into the next tick;
                    // the loop ends only when the scope is no longer active.
                    if (FrameClocks.of(context).awaitFrame(tick, this) == suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }

    constructor(task: StationFetchTaskRef?, cont: Continuation<Unit>?) : super(2, cont) {
        kind = 1
        state = task
    }
}
