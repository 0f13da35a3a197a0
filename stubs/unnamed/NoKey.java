// Stands in for Kotlin's Unit as a pointerInput key that never changes.
package unnamed;

public final class NoKey {
    public static final Object instance = kotlin.Unit.INSTANCE;
}
