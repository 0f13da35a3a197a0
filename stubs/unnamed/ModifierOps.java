// Stands in for Compose's Modifier.then as a static call.
package unnamed;

public final class ModifierOps {
    public static ValueSource then(ValueSource modifier, ValueSource other) {
        return modifier.then(other);
    }
}
