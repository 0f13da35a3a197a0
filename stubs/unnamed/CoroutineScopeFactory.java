// Stands in for Guava's Strings.lenientFormat where the first commit names it format.
package unnamed;

import com.google.common.base.Strings;

public final class CoroutineScopeFactory {
    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
