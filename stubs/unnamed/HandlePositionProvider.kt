// Stands in for the text field handle's offset provider: the start or end handle's position from the selection state.
package unnamed

class HandlePositionProvider : HandleOffsetProvider {
    lateinit var manager: TextFieldSelectionState
    @JvmField var isStartHandle = false

    override fun provide(): Long = manager.getHandlePosition(isStartHandle)
}
