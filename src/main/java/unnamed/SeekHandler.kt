package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The slider's pointer handler: each press or drag on the track gives onSeek the fraction at the
 * pointer (the top 1, the bottom 0), and the current progress where the track has no room.
 */
class SeekHandler : PointerInputEventHandler {
    @JvmField var onSeek: Function1<Any?, Any?>? = null
    @JvmField var progress: Float = 0f

    override suspend fun invoke(scope: PointerScope) {
        while (true) {
            val event = awaitPointerEvent(scope, EventPass.Main)
            val change = event.changes.firstOrNull { it.pressed } ?: continue
            val height = scope.layout.size.toInt().toFloat()
            onSeek!!.invoke(PlayerUiHelpers.computeSliderFraction(progress, Float.fromBits(change.position.toInt()), height,
                SliderDrawer.THUMB_SIZE, SliderDrawer.PADDING))
            change.consume()
        }
    }
}
