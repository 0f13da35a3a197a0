// Stands in for the collectors of Compose foundation's snapshot flows: kind 0 restarts a block for each new input (the anchored drag), kind 1 copies each value into a state.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class Wrapper(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 0) {
            // first keeps the running block's job: a newer input cancels it.
            val previous = first as UpdateState
            (previous.value as Job?)?.cancel()
            previous.value = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { (third as SlotHandle).call(value) }
        } else {
            (third as MutableState).setValue(value)
        }
    }
}
