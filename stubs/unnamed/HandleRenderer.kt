// Stands in for Compose foundation's SelectionHandle: the handle as a node that takes its drags. No drawing.
package unnamed

object HandleRenderer {
    @JvmStatic
    fun SelectionHandleImpl(
        dragListener: HandleDragListener,
        isStartHandle: Boolean,
        direction: HandleDirection,
        handlesCrossed: Boolean,
        minTouchTargetSize: Long,
        lineHeight: Float,
        modifier: UiModifier,
        composer: RuntimeComposer,
        changed: Int,
    ) {
        composer.startReplaceGroup(-1546371010)
        var handler = composer.rememberedValue()
        if (composer.changed(dragListener) || handler === Composables.EMPTY) {
            handler = HandlePointerHandler(8.toByte()).also { it.dragListener = dragListener }
            composer.updateRememberedValue(handler)
        }
        // Compose draws the handle, but nothing is drawn here, and direction, handlesCrossed,
        // minTouchTargetSize and lineHeight go unused.
        Boxes.layout(Boxes.boxMeasurePolicy(Alignments.CENTER, false), PointerInputs.pointerInput(modifier, dragListener, handler as HandlePointerHandler), composer, null)
        composer.end(false)
    }
}
