// Stands in for Compose UI's Modifier.pointerInput(key, handler) as the text field's tap modifier calls it.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerFactory {
    public static ValueSource pointerInput(ValueSource modifier, Object key, PointerInputEventHandler handler) {
        return PointerModifiers.pointerInput(modifier, key, handler);
    }
}
