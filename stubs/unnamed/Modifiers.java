// Stands in for Compose's Modifier companion (EMPTY): the empty modifier that chains start from.
package unnamed;

public final class Modifiers {
    public static final ValueSource EMPTY = ThemeTokens.DEFAULT;
}
