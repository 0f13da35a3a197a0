// Stands in for Compose's Composer.materialize(modifier).
package unnamed;

public final class ModifierMaterializer {
    public static ValueSource materialize(Event composer, ValueSource modifier) {
        return ComposedModifier.materialize(composer, modifier);
    }
}
