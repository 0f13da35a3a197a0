// Stands in for Compose's materializeModifier(composer, modifier).
package unnamed;

public final class Measurer {
    public static ValueSource create(Event composer, ValueSource modifier) {
        return ComposedModifier.materialize(composer, modifier);
    }
}
