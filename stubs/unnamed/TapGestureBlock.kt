// Stands in for Compose foundation's per-gesture tap block: a press, the press callback launched in the scope, then the tap.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class TapGestureBlock(
    val scope: CoroutineScope,
    val press: ProgressReporter,
    val onPress: Function3<Any?, Any?, Any?, Any?>,
    val onTap: Function1<Any?, Any?>,
    completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(position: Any?) {
        press.reset()
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { onPress.invoke(press, position, it) } }
        press.release()
        onTap.invoke(position)
    }
}
