// Stands in for Compose's materializeModifier(composer, modifier) (create, and materialize as the search screen names it).
package unnamed;

public final class Measurer {
    public static ValueSource create(Event composer, ValueSource modifier) {
        return ComposedModifier.materialize(composer, modifier);
    }

    public static ValueSource materialize(Event composer, ValueSource modifier) {
        return ComposedModifier.materialize(composer, modifier);
    }
}
