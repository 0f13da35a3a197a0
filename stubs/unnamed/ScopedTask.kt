// Stands in for the library's job-swap body: the new job cancels and awaits the one it replaces, then does the runner's work.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class ScopedTask(val previous: Job?, val runner: SingleJobRunner, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        runner.block()
    }
}
