// Stands in for Compose's Updater.set: applies a setter to the current node when the value is
// new or differs from the one stored at this slot.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void set(Function2 setter, Event composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }
}
