// Stands in for kotlinx.coroutines' launch with its defaults (a null context: the scope's own).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Launcher {
    /** [defaults] is the mask of arguments left to their defaults (the start mode always is). */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Any?, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block() }
}
