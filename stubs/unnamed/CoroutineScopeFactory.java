// Stands in for Guava's Strings.lenientFormat where the first commit names it format, and Compose foundation's Spacer(modifier) as the dialogs' button rows call it (addSpacer, withProvider).
package unnamed;

import com.google.common.base.Strings;

public final class CoroutineScopeFactory {
    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    public static void addSpacer(Event composer, ValueSource modifier) {
        yh1.d(composer, modifier);
    }

    public static void withProvider(Event composer, ValueSource modifier) {
        yh1.d(composer, modifier);
    }
}
