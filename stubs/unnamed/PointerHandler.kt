// Stands in for tapPressTextFieldModifier's pointer block: a press is told to the interaction source, and its release (a tap) or cancel too; a tap reaches the latest onTap.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointerHandler : PointerInputEventHandler {
    @JvmField var scope: CoroutineScope? = null
    /** The press in progress, or null. */
    @JvmField var state: MutableState? = null
    @JvmField var handler: MutableInteractionSource? = null
    /** The latest OnboardingInput (the onTap callback). */
    @JvmField var input: MutableState? = null

    override suspend fun invoke(scope: PointerScope) {
        while (true) {
            val change = awaitPointerEvent(scope, EventPass.Main).changes.firstOrNull() ?: continue
            if (change.pressed && !change.previousPressed) {
                val press = PressInteraction(change.position)
                state!!.setValue(press)
                emit(press, 2)
            } else if (!change.pressed && change.previousPressed) {
                val press = state!!.getValue() as PressInteraction? ?: continue
                state!!.setValue(null)
                val tapped = !change.isConsumed()
                emit(press, if (tapped) 3 else 0)
                if (tapped) (input!!.getValue() as OnboardingInput).onTap(change.position)
            }
        }
    }

    /** Kind 2 emits the press, 3 its release, 0 its cancel, through the clickable node's emission with the handler as its source. */
    private fun emit(press: PressInteraction, kind: Byte) {
        scope!!.launch(block = StationLoadContinuation(NodeImpl(handler, null, true, false, null, null, null), press, null, kind) as suspend CoroutineScope.() -> Unit)
    }
}
