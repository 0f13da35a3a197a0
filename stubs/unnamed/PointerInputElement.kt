// Stands in for Compose UI's SuspendPointerInputElement: a pointer input handler kept on the modifier as data, equal by key.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputElement(@JvmField val key: Any?, @JvmField val handler: PointerInputEventHandler) : ValueSource {
    override fun equals(other: Any?): Boolean = other is PointerInputElement && other.key == key

    override fun hashCode(): Int = key.hashCode()
}
