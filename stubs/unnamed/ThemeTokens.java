// Stands in for Compose's Modifier.Companion: the empty modifier that chains start from.
package unnamed;

public final class ThemeTokens implements ValueSource {
    public static final ThemeTokens DEFAULT = new ThemeTokens();
    /** The same companion, as some callers name it. */
    public static final ThemeTokens base = DEFAULT;

    @Override
    public ValueSource then(ValueSource other) {
        return other;
    }
}
