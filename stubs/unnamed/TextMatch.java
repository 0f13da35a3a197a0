// Stands in for Kotlin's String.equals(other, ignoreCase = true), as the voice search compares a station name with the query.
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatch {
    public static boolean matches(String text, String query) {
        return StringsKt.equals(text, query, true);
    }
}
