// Stands in for snapshot-flow collectors: kind 4 hands the item at each new page to a callback (the pager's selection), kind 6 animates to each new target (the magnifier); kind 7 passes on each new Preferences' value stored under a name (PatSectionParser's keyed flow).
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ValueCollector(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 7) {
            // first is the key's name, second the downstream collector
            val entry = (value as Preferences).asMap().entries.firstOrNull { it.key.name == first }
            @Suppress("UNCHECKED_CAST")
            (second as FlowCollector<Any?>).emit(entry?.value)
        } else if (kind.toInt() == 4) {
            val item = (first as List<*>).getOrNull(value as Int)
            if (item != null) (second as Request).invoke(item)
        } else {
            val animatable = first as AnimatedValue
            (second as CoroutineScope).launch { animatable.animateTo(null, value) }
        }
    }
}
