// Stands in for Compose UI's clip modifier.
package unnamed;

public final class f41 {
    public static ValueSource u(ValueSource modifier, RoundedCornerShape shape) {
        return modifier.then(new ModifierData("clip", shape));
    }

    /** Kotlin's Intrinsics.areEqual. */
    public static boolean j(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
