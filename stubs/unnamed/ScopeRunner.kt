// Stands in for Compose foundation's tap-and-press gesture: the body of one gesture in awaitEachGesture.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

object ScopeRunner {
    /**
     * Waits for a down and launches onPress with its position; then an up releases the press and
     * calls onTap with the up position, while a consumed change cancels the press.
     * The continuation is typed Any? so that InvokeLambda can pass itself.
     */
    @JvmStatic
    fun run(
        pointers: PointerScope,
        scope: CoroutineScope,
        onPress: Function3<Any?, Any?, Any?, Any?>,
        pressScope: ProgressReporter,
        onTap: Function1<Any?, Any?>,
        continuation: Any?,
    ): Any? = suspend {
        var down: PointerChange?
        do down = awaitChange(pointers) { it.pressed && !it.previousPressed } while (down == null)
        down.consume()
        pressScope.reset()
        val press = SeekContinuation(onPress, pressScope, down, null, 0)
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, press as suspend CoroutineScope.() -> Unit)
        val up = awaitChange(pointers) { !it.pressed && it.previousPressed }
        if (up == null) {
            pressScope.cancel()
        } else {
            up.consume()
            pressScope.release()
            onTap.invoke(PackedOffset.box(up.position))
        }
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** The first change of the first event whose changes all match; null once a change is consumed by another handler. */
    private suspend fun awaitChange(pointers: PointerScope, matches: (PointerChange) -> Boolean): PointerChange? {
        while (true) {
            val event = awaitPointerEvent(pointers, EventPass.Main)
            if (event.changes.all { !it.isConsumed() && matches(it) }) return event.changes[0]
            if (event.changes.any { it.isConsumed() }) return null
        }
    }
}
