// Stands in for a runner that keeps a session going in the scope for its target until cancelled (it never returns).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface EffectRunner {
    fun run(scope: CoroutineScope, target: EffectTarget, frame: Continuation<Any?>): Any?
}
