package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Work done on one element that a consumer took from its channel. */

/**
 * Kind 1: runs [processor] on [item] with [busyState] true meanwhile, and puts the result in
 * [resultState].
 */
class ItemTask(
    val item: Any?,
    val processor: suspend (Any?) -> Any?,
    val resultState: MutableState,
    val busyState: MutableState,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busyState.value = true
        try {
            resultState.value = processor(item)
        } finally {
            busyState.value = false
        }
    }
}
