// Stands in for Material3's OutlinedButton (secondaryButton) and Button (primaryButton) with a text label.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AppRegistry {
    public static void secondaryButton(String text, Function0 onClick, ValueSource modifier, boolean enabled, Event composer, int changed, int defaults) {
        Buttons.OutlinedButton(text, onClick, modifier, enabled, composer, changed, defaults);
    }

    public static void primaryButton(String text, Function0 onClick, ValueSource modifier, boolean enabled, Event composer, int changed, int defaults) {
        Buttons.Button(text, onClick, modifier, enabled, composer, changed, defaults);
    }
}
