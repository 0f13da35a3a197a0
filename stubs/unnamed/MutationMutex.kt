// Stands in for Compose foundation's MutatorMutex: one mutation at a time; a new one cancels a running one of the same or lower priority.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

class MutationMutex {
    private val mutex = Mutex()
    private var current: Pair<MutationPriority, Job>? = null

    suspend fun mutateWith(receiver: Any?, priority: MutationPriority, block: SlotHandle): Any? {
        val job = coroutineContext[Job]!!
        val running = current
        if (running != null && running.first <= priority) running.second.cancel()
        current = priority to job
        return mutex.withLock {
            try { block.call(receiver) } finally { if (current?.second === job) current = null }
        }
    }
}
