// Stands in for Compose foundation's windowInsetsPadding modifier.
package unnamed;

import android.graphics.Insets;

public final class WindowInsetsModifiers {
    public static ValueSource windowInsetsPadding(ValueSource modifier, Insets insets) {
        return modifier.then(new ModifierData("windowInsetsPadding", insets));
    }
}
