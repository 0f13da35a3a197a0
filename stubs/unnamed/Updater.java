// Stands in for Compose's Updater.set.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Applies a setter to the current node when the value is new or differs from the one stored at
 * this slot.
 */
public final class Updater {
    public static void set(Function2 setter, Event composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }
}
