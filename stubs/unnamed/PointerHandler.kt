// Stands in for tapPressTextFieldModifier's pointer block: a press is told to the interaction source, and its release (a tap) or cancel too; a tap reaches the latest onTap.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointerHandler : PointerInputEventHandler {
    @JvmField var scope: CoroutineScope? = null
    /** The press in progress, or null. */
    @JvmField var state: MutableState? = null
    @JvmField var handler: Handler2? = null
    /** The latest OnboardingInput (the onTap callback). */
    @JvmField var input: MutableState? = null

    override suspend fun invoke(scope: PointerScope) {
        while (true) {
            val change = awaitPointerEvent(scope, EventPass.Main).changes.firstOrNull() ?: continue
            if (change.pressed && !change.previousPressed) {
                val press = PressInteraction(change.position)
                state!!.setValue(press)
                this.scope!!.launch { handler!!.interactions.emit(press) }
            } else if (!change.pressed && change.previousPressed) {
                val press = state!!.getValue() as PressInteraction? ?: continue
                state!!.setValue(null)
                val tapped = !change.isConsumed()
                this.scope!!.launch { handler!!.interactions.emit(if (tapped) ContentTrigger(press) else RefreshTrigger(press)) }
                if (tapped) (input!!.getValue() as OnboardingInput).onTap(change.position)
            }
        }
    }
}
