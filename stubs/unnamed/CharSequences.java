// Stands in for Kotlin's CharSequence.regionMatches.
package unnamed;

import kotlin.text.StringsKt;

public final class CharSequences {
    public static boolean regionMatches(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }
}
