// Stands in for Compose UI's Modifier.pointerInput(key, handler).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Records the key and handler as tagged modifier data.
 */
public final class PointerModifiers {
    public static ValueSource pointerInput(ValueSource modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new ModifierData("pointerInput", key, handler));
    }
}
