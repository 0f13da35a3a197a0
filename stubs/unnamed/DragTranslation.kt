// Stands in for the reorderable item's layer blocks: kinds 0/1 move the dragged item along y/x, kinds 2/3 the settling one.
package unnamed

class DragTranslation(private val state: ReorderableListState, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val layer = scope as LayerScope
        val offset = (if (kind < 2) state.draggingOffset.value else state.settlingOffset.value) as Long
        if (kind.toInt() % 2 == 0) layer.translationY = Float.fromBits(offset.toInt())
        else layer.translationX = Float.fromBits((offset shr 32).toInt())
        return Unit
    }
}
