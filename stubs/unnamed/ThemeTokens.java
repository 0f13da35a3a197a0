// Stands in for Compose's Modifier.Companion: the empty modifier that chains start from.
package unnamed;

public final class ThemeTokens implements BaseModifier {
    public static final ThemeTokens DEFAULT = new ThemeTokens();
    public static final ThemeTokens ROOT = DEFAULT;
    /** The same empty modifier, under the name the dialog's button row starts from. */
    public static final ThemeTokens SURFACE = DEFAULT;
    /** The same companion, as the results list names it. */
    public static final ThemeTokens base = DEFAULT;

    @Override
    public ValueSource then(ValueSource other) {
        return other;
    }
}
