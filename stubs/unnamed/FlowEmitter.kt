// Stands in for a kotlinx Flow in compiled form: collect takes the caller's continuation and returns COROUTINE_SUSPENDED when it suspends.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

interface FlowEmitter {
    fun collect(collector: FlowCollector<Any?>?, frame: Continuation<Any?>?): Any?
}
