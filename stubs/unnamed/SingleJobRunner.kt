// Stands in for the library's single-running-job holder: the job now running, and the work each new job does.
package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

class SingleJobRunner(val block: suspend () -> Unit) {
    @JvmField
    val job = AtomicReference<Job?>()
}
