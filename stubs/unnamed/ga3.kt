// Stands in for Compose foundation's per-gesture tap block: a press, the press callback launched in the scope, then the tap.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

class ga3(
    val scope: l10,
    val press: ag2,
    val onPress: ls0,
    val onTap: wr0,
    completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(position: Any?) {
        press.reset()
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { onPress.invoke(press, position, it) } }
        press.release()
        onTap.b(position)
    }
}
