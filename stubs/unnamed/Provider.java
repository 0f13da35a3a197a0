// Stands in for Compose foundation's Modifier.width(8.dp): the gap between dialog buttons.
package unnamed;

public final class Provider {
    public static ValueSource create() {
        return new ModifierData("width", 8f);
    }
}
