// Stands in for Compose UI's clip modifier.
package unnamed;

public final class ClipModifiers {
    public static ValueSource clip(ValueSource modifier, RoundedCornerShape shape) {
        return modifier.then(new ModifierData("clip", shape));
    }
}
