// Stands in for a Compose block scheduled on its own context (a), with the clock (x) that stamps its start.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ScheduledBlock(
    @JvmField val a: CoroutineContext,
    @JvmField val x: Function0<Any?>,
    @JvmField val block: suspend CoroutineScope.() -> Any?
)
