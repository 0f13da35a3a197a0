// Stands in for Compose UI's Color.toArgb and RectangleShape, under the name the player panel uses, and Composer.materialize(modifier) as the screen body names it (materialize) and the onboarding page (resolveStyle).
package unnamed;

public final class Logger2 {
    public static final ShapeSpec rectangleShape = new ShapeSpec("rectangle", 0f);

    /** Modifier.width(IntrinsicSize.Min), and Composer.materialize, as the dropdown menu names them. */
    public static ValueSource coerce(ValueSource modifier) {
        return modifier.then(new ModifierData("width", SizeMode.Min));
    }

    public static ValueSource remember(Event composer, ValueSource modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** An sRGB Compose colour keeps its ARGB value in the upper 32 bits. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** The materialized modifier as a chain, so the node's modifier slot takes it as it does a padded one. */
    public static ModifierChain materialize(Event composer, ValueSource modifier) {
        ValueSource materialized = ModifierMaterializer.materialize(composer, modifier);
        return materialized instanceof ModifierChain ? (ModifierChain) materialized : new ModifierChain(materialized, ThemeTokens.DEFAULT);
    }

    public static ValueSource resolveStyle(Event composer, ValueSource modifier) {
        return remember(composer, modifier);
    }
}
