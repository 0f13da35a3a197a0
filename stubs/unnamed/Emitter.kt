// Stands in for the merged flow collectors built by kind; kind 2 is DataStore's update collector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class Emitter(val kind: Int) : FlowCollector<Any?> {
    var target: Any? = null

    // kind 2: on each update notice the store reads its file again, unless it has ended in a failure
    override suspend fun emit(value: Any?) {
        val store = target as DataStoreHolder
        if (store.synchronizer.currentState() !is Failure) store.load(true)
    }
}
