/*
 * Runs one of three pointer-input coroutines inside a PointerScope, chosen by kind. Kind 0
 * measures how far a pointer travelled from its first down to the moment every pointer is up. Kind
 * 1 counts successive taps and hands each event to a press, single-tap or multi-tap dispatcher.
 * Kind 2 fires a press callback once a down moves beyond slop within the timeout, after an
 * optional focus request, then consumes that pointer until it lifts. invoke clones the instance
 * through create, which stores the scope in tag, and invokeSuspend is a resumable state machine
 * that saves state and live locals into tag, first and second before every suspending call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.throwOnFailure

class ChainContinuation : RestrictedSuspendLambda, Function2<PointerScope, Continuation<Unit>, Any?> {

    // 0: offset tracking, 1: tap counting, 2: press with focus request
    val kind: Byte
    /**
     * Resume point of invokeSuspend; 0 means not yet started. A state value that the current kind
     * has no branch for throws IllegalStateException.
     */
    var state: Byte = 0
    /**
     * Holds the PointerScope receiver given to create, and is re-read on every resume; kind 1 sets
     * it to null before its last suspending dispatch.
     */
    var tag: Any? = null
    /**
     * For kind 1 this is the TapState from the constructor; for kinds 0 and 2 it is the down
     * PointerChange kept across suspensions.
     */
    var first: Any? = null
    /**
     * For kind 1 this is the SelectionPressHandler. For kind 0 it is the up change, null while
     * waiting. For kind 2 it is the EventPass chosen at the down, or null once the press has
     * fired.
     */
    var second: Any? = null
    /**
     * Captured target that create passes on unchanged: a DragTracker for kind 0, a nullable
     * TapHandler for kind 1 and a PressTarget for kind 2.
     */
    val third: Any?

    constructor(
        tapState: TapState,
        pressHandler: SelectionPressHandler,
        tapHandler: TapHandler?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Tap-counting variant; only this constructor fills first and second, so create uses it to
        // carry the tap state and press handler into each new instance.
        kind = 1
        first = tapState
        second = pressHandler
        third = tapHandler
    }

    /**
     * Used for kinds 0 and 2, which need only the single captured target in third.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        third = target
    }

    /**
     * Every kind takes the same path: a fresh instance from create is started with a Unit result,
     * and this instance's own state and fields are left untouched by the call.
     */
    override fun invoke(p1: PointerScope, p2: Continuation<Unit>): Any? {
        val kind = this.kind
        return when (kind.toInt()) {
            0 -> (create(p1, p2) as ChainContinuation).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2) as ChainContinuation).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2) as ChainContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Builds the copy that actually runs, choosing the constructor by kind and storing the
     * receiver scope in tag, where state 0 of invokeSuspend reads it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val third = this.third
        when (kind.toInt()) {
            0 -> {
                val continuation = ChainContinuation(third as DragTracker, completion as Continuation<Any?>, 0)
                continuation.tag = value
                return continuation
            }
            1 -> {
                val continuation = ChainContinuation(
                    first as TapState,
                    second as SelectionPressHandler,
                    third as TapHandler?,
                    completion as Continuation<Any?>,
                )
                continuation.tag = value
                return continuation
            }
            else -> {
                val continuation = ChainContinuation(third as PressTarget, completion as Continuation<Any?>, 2)
                continuation.tag = value
                return continuation
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        val third = this.third
        when (kind.toInt()) {
            0 -> {
                // The tracker's offset is reset to zero at the down and overwritten with the total
                // displacement once all pointers are up.
                val offset = (third as DragTracker).offset
                val suspended = COROUTINE_SUSPENDED
                val scope: PointerScope
                val down: PointerChange
                var up: PointerChange?
                var next: Any?
                if (state.toInt() == 2) {
                    up = second as PointerChange?
                    down = first as PointerChange
                    scope = tag as PointerScope
                    result.throwOnFailure()
                    next = result.getOrNull()
                } else {
                    val downResult: Any?
                    if (state.toInt() == 0) {
                        result.throwOnFailure()
                        scope = tag as PointerScope
                        tag = scope
                        state = 1
                        // state is set to 1 before suspending, so the resume with the down change
                        // enters the next branch.
                        downResult = waitForDown(scope, false, EventPass.Initial, this)
                        if (downResult === suspended) return suspended
                    } else if (state.toInt() == 1) {
                        scope = tag as PointerScope
                        result.throwOnFailure()
                        downResult = result.getOrNull()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    down = downResult as PointerChange
                    // Resets the reported offset to zero before tracking starts, so a value from
                    // an earlier gesture is not seen during this one.
                    offset.setValue(PackedOffset.box(0L))
                    up = null
                    tag = scope
                    first = down
                    second = up
                    state = 2
                    next = scope.awaitEvent(EventPass.Initial, this)
                    if (next === suspended) return suspended
                }
                // Each pass checks one event. If it is not the final one, the locals are saved
                // again and the next event is awaited; the loop repeats only when awaitEvent
                // returns without suspending.
                do {
                    val event = next as PointerEventData
                    val changes = event.changes
                    val size = changes.size
                    var i = 0
                    // once every pointer is released, report the offset from the first down
                    while (true) {
                        if (i >= size) {
                            // Reached only when every change in the event is released; changes[0]
                            // is then taken as the up change.
                            up = event.changes[0]
                            break
                        }
                        if (!isReleased(changes[i])) {
                            break
                        }
                        i++
                    }
                    if (up != null) {
                        // Example: a down at (10, 10) and an up at (40, 30) store a packed offset
                        // of (30, 20).
                        offset.setValue(PackedOffset.box(PackedOffset.minus(up.position, down.position)))
                        return Unit
                    }
                    tag = scope
                    first = down
                    second = up
                    state = 2
                    next = scope.awaitEvent(EventPass.Initial, this)
                } while (next !== suspended)
                // Returned when awaitEvent suspends; the resume re-enters through state 2.
                return suspended
            }
            1 -> {
                val tapState = first as TapState
                val suspended = COROUTINE_SUSPENDED
                val scope: PointerScope
                val eventResult: Any?
                when (state.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        scope = tag as PointerScope
                        tag = scope
                        state = 1
                        eventResult = nextEvent(scope, this)
                        if (eventResult === suspended) return suspended
                    }
                    1 -> {
                        scope = tag as PointerScope
                        result.throwOnFailure()
                        eventResult = result.getOrNull()
                    }
                    // States 2, 3 and 4 are resumes after dispatchPress, dispatchSingleTap and
                    // dispatchMultiTap; nothing remains but to rethrow a failure.
                    2, 3, 4 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val event = eventResult as PointerEventData
                val config = tapState.config
                val last = tapState.lastChange
                val change = event.changes[0]
                // a tap close in time and place to the previous one raises the count
                if (last != null && change.uptime - last.uptime < config.tapTimeout()) {
                    // Example: with a tap timeout of 300 and a slop of 10, a change at uptime 1200
                    // and (3, 4) after one at 1000 and (0, 0) is 200 later and 5 away, so the
                    // count goes from 1 to 2. A change at 1400, or one at (30, 40), resets the
                    // count to 1.
                    val slop = tapSlop(config, last.type)
                    if (PackedOffset.distance(PackedOffset.minus(last.position, change.position)) < slop) {
                        tapState.tapCount++
                    } else {
                        tapState.tapCount = 1
                    }
                } else {
                    tapState.tapCount = 1
                }
                // Stored so the next event is compared against this one.
                tapState.lastChange = change
                val press = isPressEvent(event)
                // A press whose buttons overlap mask 0x21 goes to the press handler, but only if
                // no change in the event is already consumed; otherwise it falls through.
                if (press && (event.buttons and 0x21) != 0) {
                    val changes = event.changes
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            val pressHandler = second as SelectionPressHandler
                            tag = null
                            state = 2
                            if (dispatchPress(scope, pressHandler, tapState, event, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        if (changes[i].isConsumed()) {
                            break
                        }
                        i++
                    }
                }
                // A press not handled above ends the coroutine without reaching the tap handler.
                if (press) {
                    return Unit
                }
                // Without a tap handler, non-press events are only counted.
                val tapHandler = third as TapHandler? ?: return Unit
                val count = tapState.tapCount
                // A count of 1 goes to the single-tap dispatcher and higher counts go to the
                // multi-tap one with the count. State 3 or 4 is recorded first so the resume just
                // finishes.
                if (count == 1) {
                    tag = null
                    state = 3
                    if (dispatchSingleTap(scope, tapHandler, event, this) !== suspended) {
                        return Unit
                    }
                } else {
                    tag = null
                    state = 4
                    if (dispatchMultiTap(scope, tapHandler, event, count, this) !== suspended) {
                        return Unit
                    }
                }
                return suspended
            }
            else -> {
                val target = third as PressTarget
                val suspended = COROUTINE_SUSPENDED
                val scope: PointerScope
                val down: PointerChange
                lateinit var pass: EventPass
                var moved: Any? = null
                var released: Any? = null
                var step: Int
                when (state.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        scope = tag as PointerScope
                        tag = scope
                        state = 1
                        // Waits for a down on the Initial pass, passing true to waitForDown where
                        // kind 0 passes false.
                        val downResult = waitForDown(scope, true, EventPass.Initial, this)
                        if (downResult === suspended) return suspended
                        down = downResult as PointerChange
                        step = 1
                    }
                    1 -> {
                        scope = tag as PointerScope
                        result.throwOnFailure()
                        down = result.getOrNull() as PointerChange
                        step = 1
                    }
                    // State 2 resumes inside the move-tracking loop with the saved pass and down;
                    // state 3 resumes inside the release-consuming loop.
                    2 -> {
                        pass = second as EventPass
                        down = first as PointerChange
                        scope = tag as PointerScope
                        result.throwOnFailure()
                        moved = result.getOrNull()
                        step = 2
                    }
                    3 -> {
                        down = first as PointerChange
                        scope = tag as PointerScope
                        result.throwOnFailure()
                        released = result.getOrNull()
                        step = 3
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step == 1) {
                    val type = down.type
                    val position = down.position
                    // Only downs of type 3 or 4 start the press gesture; any other type ends the
                    // coroutine at once.
                    if (type != 3 && type != 4) {
                        return Unit
                    }
                    // The packed position holds the x float bits in the high 32 bits and y in the
                    // low 32. layout.size is split the same way, but into integer width and
                    // height. Example: with width 100 and height 50, position (120, 10) is outside
                    // because 120 is not below 100.
                    val xBits = (position shr 32).toInt()
                    val yBits = (position and 0xffffffffL).toInt()
                    val inside = Float.fromBits(xBits) >= 0.0f &&
                        Float.fromBits(xBits) < (scope.layout.size shr 32).toInt() &&
                        Float.fromBits(yBits) >= 0.0f &&
                        Float.fromBits(yBits) < (scope.layout.size and 0xffffffffL).toInt()
                    // When the down is outside the bounds and focus handling is on, events are
                    // awaited on the Main pass; otherwise they are awaited on Initial.
                    pass = if (!target.skipFocus && !inside) EventPass.Main else EventPass.Initial
                    tag = scope
                    first = down
                    second = pass
                    state = 2
                    moved = scope.awaitEvent(pass, this)
                    if (moved === suspended) return suspended
                    step = 2
                }
                if (step == 2) {
                    var hit: PointerChange? = null
                    // Loops over events until the tracked pointer travels beyond slop, keeping
                    // hit, or the gesture is abandoned, clearing hit.
                    while (true) {
                        val event = moved as PointerEventData
                        val changes = event.changes
                        val size = changes.size
                        var i = 0
                        var candidate: PointerChange? = null
                        while (true) {
                            if (i >= size) {
                                candidate = null
                                break
                            }
                            candidate = changes[i]
                            // Tracks only a change with the down's id that is still pressed and
                            // not consumed.
                            if (!candidate.isConsumed() && candidate.id == down.id && candidate.pressed) {
                                break
                            }
                            i++
                        }
                        hit = candidate
                        // The gesture is dropped when the pointer is gone, lifted or consumed,
                        // when timeoutMillis has elapsed since the down, or when the event type is
                        // 2.
                        if (hit == null || hit.uptime - down.uptime >= scope.viewConfig().timeoutMillis() || event.type == 2) {
                            hit = null
                            break
                        }
                        // Example: with a slop of 8 and a down at (0, 0), a move to (3, 4) is 5
                        // away and keeps waiting, while a move to (6, 8) is 10 away and triggers
                        // the press.
                        if (PackedOffset.distance(PackedOffset.minus(hit.position, down.position)) > scope.viewConfig().slop()) {
                            break
                        }
                        tag = scope
                        first = down
                        second = pass
                        state = 2
                        moved = scope.awaitEvent(pass, this)
                        if (moved === suspended) return suspended
                    }
                    // Returns without calling onPress when the loop ended by timeout, loss of the
                    // pointer or event type 2.
                    if (hit == null) {
                        return Unit
                    }
                    // With skipFocus false, focus is requested on at most one node before onPress,
                    // since every requestFocus call ends the search.
                    if (!target.skipFocus) {
                        // request focus on the first node of kind 0x400, searching the node itself, then its children
                        var node: NodeBase? = target.node
                        // Matching delegates beyond the first are held here and handed out by
                        // popOrNull once the current node yields no FocusNode.
                        var pending: NodeStack? = null
                        while (true) {
                            if (node == null) {
                                // Reached only when the node itself and its delegates hold no
                                // FocusNode; searching children requires the node to be attached.
                                if (!target.node.attached) {
                                    Checks.fail("visitChildren called on an unattached node")
                                }
                                // Depth-first stack that starts with self.child when present, or
                                // with what pushChildren adds for self otherwise.
                                val stack = NodeStack(arrayOfNulls<NodeBase>(16))
                                val self = target.node
                                val child = self.child
                                if (child == null) {
                                    pushChildren(stack, self)
                                } else {
                                    stack.add(child)
                                }
                                search@ while (true) {
                                    var last = stack.size
                                    if (last == 0) {
                                        break
                                    }
                                    last--
                                    val removed = stack.removeAt(last) as NodeBase
                                    // Subtrees whose aggregate kind set lacks 0x400 are not
                                    // walked; only their children are pushed.
                                    if ((removed.aggregateChildKindSet and 0x400) == 0) {
                                        pushChildren(stack, removed)
                                        continue
                                    }
                                    var current: NodeBase? = removed
                                    // Walks the child chain from the popped node to the first node
                                    // with kind 0x400, then resolves it through its delegates; a
                                    // successful request ends the whole search.
                                    walk@ while (true) {
                                        if (current == null) {
                                            continue@search
                                        }
                                        if ((current.kindSet and 0x400) != 0) {
                                            var nested: NodeStack? = null
                                            // Same delegate resolution as for target.node: a
                                            // single matching delegate is followed in place, and
                                            // several are stacked in nested and taken back one at
                                            // a time by popOrNull.
                                            while (current != null) {
                                                if (current is FocusNode) {
                                                    FocusNode.requestFocus(current)
                                                    break@walk
                                                }
                                                if ((current.kindSet and 0x400) != 0 && current is WrapperNode) {
                                                    var delegate = current.firstDelegate
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            if (++count == 1) {
                                                                current = delegate
                                                            } else {
                                                                if (nested == null) {
                                                                    nested = NodeStack(arrayOfNulls<NodeBase>(16))
                                                                }
                                                                if (current != null) {
                                                                    nested.add(current)
                                                                    current = null
                                                                }
                                                                nested.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    if (count == 1) {
                                                        continue
                                                    }
                                                }
                                                current = popOrNull(nested)
                                            }
                                            // No FocusNode was found under this chain, so the
                                            // search moves on to the next stacked subtree.
                                            continue@search
                                        }
                                        current = current.child
                                    }
                                    break
                                }
                                break
                            }
                            // The node itself is checked before any of its children.
                            if (node is FocusNode) {
                                FocusNode.requestFocus(node)
                                break
                            }
                            // Example: a wrapper whose delegate chain has one 0x400 delegate moves
                            // node straight to it. With two such delegates, both are pushed onto
                            // pending and node takes what popOrNull returns from it.
                            if ((node.kindSet and 0x400) != 0 && node is WrapperNode) {
                                var delegate = node.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeStack(arrayOfNulls<NodeBase>(16))
                                            }
                                            if (node != null) {
                                                pending.add(node)
                                                node = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            node = popOrNull(pending)
                        }
                    }
                    // onPress runs after any focus request, and the moving change is consumed so
                    // the isConsumed checks in these loops skip it.
                    target.onPress.invoke()
                    hit.consume()
                    tag = scope
                    first = down
                    second = null
                    state = 3
                    released = scope.awaitEvent(EventPass.Initial, this)
                    if (released === suspended) return suspended
                }
                // Consumes every later change of the same pointer while it stays pressed. The
                // coroutine finishes at the first event with no such change, that is at release or
                // when the change was already consumed.
                do {
                    val changes = (released as PointerEventData).changes
                    val size = changes.size
                    var i = 0
                    var candidate: PointerChange? = null
                    while (true) {
                        if (i >= size) {
                            candidate = null
                            break
                        }
                        candidate = changes[i]
                        if (!candidate.isConsumed() && candidate.id == down.id && candidate.pressed) {
                            break
                        }
                        i++
                    }
                    val change = candidate ?: return Unit
                    change.consume()
                    tag = scope
                    first = down
                    second = null
                    state = 3
                    released = scope.awaitEvent(EventPass.Initial, this)
                } while (released !== suspended)
                // Suspended in awaitEvent; the resume re-enters through state 3.
                return suspended
            }
        }
    }
}
