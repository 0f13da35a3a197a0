// Stands in for Compose foundation's size modifiers: fillMaxSize, fillMaxWidth, height, heightIn and size.
package unnamed;

public final class SizeModifiers {
    public static final ValueSource FILL_MAX_SIZE = new ModifierData("fillMaxSize", 1f);

    public static ValueSource fillMaxWidth(ValueSource modifier, float fraction) {
        return modifier.then(new ModifierData("fillMaxWidth", fraction));
    }

    public static ValueSource height(ValueSource modifier, float height) {
        return modifier.then(new ModifierData("height", height));
    }

    /** heightIn(min, max); bit 2 of defaults means max was left out. */
    public static ValueSource heightIn(ValueSource modifier, float min, float max, int defaults) {
        return modifier.then(new ModifierData("heightIn", min, (defaults & 2) != 0 ? Float.NaN : max));
    }

    public static ValueSource size(ValueSource modifier, float size) {
        return modifier.then(new ModifierData("size", size));
    }
}
