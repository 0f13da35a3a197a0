// Stands in for Compose foundation's gesture helpers: awaitFirstDown, the down of a text selection gesture, the clicks counter's slop, and the text selection's mouse and touch starts.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun awaitPointerEvent(scope: PointerScope, pass: EventPass): PointerEventData =
    suspendCoroutineUninterceptedOrReturn<Any?> { scope.awaitEvent(pass, it) } as PointerEventData

private fun wentDown(change: PointerChange) = change.pressed && !change.previousPressed

/** The first change of the first event whose changes all went down (and are unconsumed, when asked). Continuation typed Any? for explicit callers. */
@Suppress("UNCHECKED_CAST")
fun waitForDown(scope: PointerScope, requireUnconsumed: Boolean, pass: EventPass, continuation: Any?): Any? = suspend {
    var event: PointerEventData
    do event = awaitPointerEvent(scope, pass)
    while (!event.changes.all { wentDown(it) && !(requireUnconsumed && it.isConsumed()) })
    event.changes[0]
}.startCoroutineUninterceptedOrReturn(continuation as Continuation<PointerChange>)

/** The next event whose changes all went down, consumed or not. */
@Suppress("UNCHECKED_CAST")
fun nextEvent(scope: PointerScope, continuation: Any?): Any? = suspend {
    var event: PointerEventData
    do event = awaitPointerEvent(scope, EventPass.Main)
    while (!event.changes.all { wentDown(it) })
    event
}.startCoroutineUninterceptedOrReturn(continuation as Continuation<PointerEventData>)

fun isReleased(change: PointerChange): Boolean = !change.pressed

/** Whether all changes come from a mouse, a precise pointer. */
fun isPressEvent(event: PointerEventData): Boolean = event.changes.all { it.type == 2 }

/** How far apart two taps may be to count together: a mouse's slop or the touch slop. */
fun tapSlop(config: ViewConfig, type: Int): Float = if (type == 2) config.mouseSlop else config.touchSlop

/** A mouse press starts a selection at its position, by the taps counted. Never suspends. */
fun dispatchPress(scope: PointerScope, handler: SelectionPressHandler, taps: TapState, event: PointerEventData, continuation: Any?): Any? {
    handler.onStart(event.changes[0].position, taps.tapCount)
    return Unit
}

fun dispatchSingleTap(scope: PointerScope, handler: TapHandler, event: PointerEventData, continuation: Any?): Any? {
    handler.onTap(event.changes[0].position, 1)
    return Unit
}

fun dispatchMultiTap(scope: PointerScope, handler: TapHandler, event: PointerEventData, count: Int, continuation: Any?): Any? {
    handler.onTap(event.changes[0].position, count)
    return Unit
}
