// Stands in for Compose foundation's Modifier.padding(PaddingValues).
package unnamed;

public final class PaddingModifiers {
    public static ModifierChain padding(ValueSource modifier, Content padding) {
        return new ModifierChain(modifier, new ModifierData("padding", padding.start, padding.top, padding.end, padding.bottom));
    }
}
