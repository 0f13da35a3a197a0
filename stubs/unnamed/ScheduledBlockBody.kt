// Stands in for the suspend lambda that runs a scheduled block's body in a scope.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScheduledBlockBody(val owner: ScheduledBlock, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.block(scope)
}
