// Stands in for the text field handle's drag observer: dragging a handle moves that end of the selection to the character under it.
package unnamed

class HandleDragObserver : HandleDragListener {
    lateinit var manager: TextFieldSelectionState
    @JvmField var isStartHandle = false
    private var position = 0L

    override fun onStart(startPoint: Long) {
        position = manager.getHandlePosition(isStartHandle)
    }

    override fun onDrag(delta: Long) {
        position = PackedOffset.pack(Float.fromBits((position shr 32).toInt()) + Float.fromBits((delta shr 32).toInt()),
            Float.fromBits(position.toInt()) + Float.fromBits(delta.toInt()))
        val paragraphs = manager.layoutState?.layoutResult()?.result?.paragraphs ?: return
        val info = paragraphs.paragraphInfos.last()
        val layout = info.paragraph.layout
        val line = layout.getLineForVertical(Float.fromBits(position.toInt()).toInt())
        val offset = info.startIndex + layout.getOffsetForHorizontal(line, Float.fromBits((position shr 32).toInt()))
        val selection = manager.value.selection
        manager.value = EditorValue(
            if (isStartHandle) TextRanges.pack(offset, selection.toInt()) else TextRanges.pack((selection shr 32).toInt(), offset)
        )
    }

    /**
     * Compose's observer clears the dragged handle and drag position when a drag stops, but onStop
     * does nothing in this stub.
     */
    override fun onStop() {
    }
}
