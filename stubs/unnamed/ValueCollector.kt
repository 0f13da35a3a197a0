// Stands in for snapshot-flow collectors: kind 4 hands the item at each new page to a callback (the pager's selection), kind 6 animates to each new target (the magnifier).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ValueCollector(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 4) {
            val item = (first as List<*>).getOrNull(value as Int)
            if (item != null) (second as Request).invoke(item)
        } else {
            val animatable = first as AnimatedValue
            (second as CoroutineScope).launch { animatable.animateTo(null, value) }
        }
    }
}
