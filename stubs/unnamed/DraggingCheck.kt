// Stands in for the reorderable item's dragging check (kind 1): whether the item with this key is under the finger.
package unnamed

class DraggingCheck(private val key: Any?, private val state: ReorderableListState, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = key == state.draggingKey.value
}
