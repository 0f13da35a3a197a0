// Stands in for the coroutineScope block of a draggable's drag: the block runs under the mutex at the priority, with the drag scope.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class MutateBlock(
    @JvmField val priority: MutationPriority, @JvmField val mutex: MutationMutex, @JvmField val block: SlotHandle,
    @JvmField val receiver: DragReceiver, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.mutateWith(receiver, priority, block)
}
