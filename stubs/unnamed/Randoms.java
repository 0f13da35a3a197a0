// Stands in for Kotlin's Random.Default under the name the Java callers use.
package unnamed;

public final class Randoms {
    public static final RandomProvider DEFAULT = new RandomProvider(kotlin.random.Random.Default);
}
