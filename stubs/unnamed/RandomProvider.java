// Stands in for Kotlin's Random as the Java callers name it, with its asJavaRandom view.
package unnamed;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

public final class RandomProvider {
    private final Random random;

    public RandomProvider(Random random) {
        this.random = random;
    }

    public java.util.Random asJavaRandom() {
        return PlatformRandomKt.asJavaRandom(random);
    }
}
