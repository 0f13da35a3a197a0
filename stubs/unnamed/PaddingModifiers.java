// Stands in for Compose foundation's Modifier.padding(PaddingValues) and padding(horizontal, vertical).
package unnamed;

public final class PaddingModifiers {
    public static ModifierChain padding(ValueSource modifier, Content padding) {
        return new ModifierChain(modifier, new ModifierData("padding", padding.start, padding.top, padding.end, padding.bottom));
    }

    /**
     * Negative values pass here, unlike Compose, which rejects negative padding.
     */
    public static ValueSource padding(ValueSource modifier, float horizontal, float vertical) {
        return modifier.then(new ModifierData("padding", horizontal, vertical));
    }
}
