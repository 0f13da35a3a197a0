// Stands in for Compose's Composer.materialize(modifier) as the screen body names it.
package unnamed;

public final class Logger2 {
    /** The materialized modifier as a chain, so the node's modifier slot takes it as it does a padded one. */
    public static ModifierChain materialize(Event composer, ValueSource modifier) {
        ValueSource materialized = ModifierMaterializer.materialize(composer, modifier);
        return materialized instanceof ModifierChain ? (ModifierChain) materialized : new ModifierChain(materialized, ThemeTokens.DEFAULT);
    }
}
