// Stands in for Compose foundation's TextFieldSelectionState: the field's value and layout, and where its handles sit.
package unnamed

class TextFieldSelectionState(@JvmField var value: EditorValue) : SelectionModel {
    @JvmField var layoutState: FieldLayoutState? = null

    fun currentValue(): EditorValue = value

    /** The handle's packed offset in the field: the cursor rect's bottom at the selection's start or end. */
    fun getHandlePosition(isStartHandle: Boolean): Long {
        val offset = (if (isStartHandle) value.selection shr 32 else value.selection and 0xffffffffL).toInt()
        val layout = layoutState?.layoutResult()?.result?.paragraphs ?: return 0L
        val line = layout.lineForOffset(offset)
        val info = layout.paragraphInfos[RuntimeHelpers.findParagraphByLineIndex(line, layout.paragraphInfos)]
        val local = line - info.startLineIndex
        val textLayout = info.paragraph.layout
        return PackedOffset.pack(textLayout.getPrimaryHorizontal(offset - info.startIndex), textLayout.getLineBottom(local).toFloat())
    }
}
