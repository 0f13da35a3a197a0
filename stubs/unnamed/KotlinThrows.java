// Stands in for the throw that Kotlin's compiler puts after a call that returns Nothing; Kotlin code can't name KotlinNothingValueException.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class KotlinThrows {
    public static void throwKotlinNothingValueException() {
        throw new KotlinNothingValueException();
    }
}
