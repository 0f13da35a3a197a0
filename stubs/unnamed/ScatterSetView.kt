// Stands in for androidx.collection's ScatterSet.asSet() wrapper: a read-only Set over a ScatterSet's slots.
package unnamed

import androidx.collection.ScatterSet

class ScatterSetView(@JvmField val backing: ScatterSet<Any?>) : AbstractSet<Any?>() {
    override val size: Int
        get() = backing.size

    override fun contains(element: Any?): Boolean = backing.contains(element)

    override fun iterator(): Iterator<Any?> = SlotCursor(this)
}
