// Stands in for Compose foundation's Modifier.verticalScroll under the name the dropdown menu uses.
package unnamed;

public final class ScrollModifiers {
    public static ValueSource scroll(ValueSource modifier, ProgressPair scrollState) {
        return modifier.then(new ModifierData("verticalScroll", scrollState));
    }
}
