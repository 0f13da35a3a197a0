// Stands in for the merged flow collectors built by kind; kind 2 is DataStore's update collector, kind 6 the app's state setter.
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class Emitter(val kind: Int) : FlowCollector<Any?> {
    var target: Any? = null

    // kind 2: on each update notice the store reads its file again, unless it has ended in a failure
    // kind 6: each value goes into the target state
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 6) {
            (target as MutableState<Any?>).value = value
            return
        }
        val store = target as DataStoreHolder
        if (store.synchronizer.currentState() !is Failure) store.load(true)
    }
}
