// Stands in for Compose foundation's size modifiers: fillMaxSize (c), fillMaxWidth (b), height (c), heightIn (e), size (g).
package unnamed;

public final class SizeModifiers {
    public static final ValueSource c = new ModifierData("fillMaxSize", 1f);

    public static ValueSource b(ValueSource modifier, float fraction) {
        return modifier.then(new ModifierData("fillMaxWidth", fraction));
    }

    public static ValueSource c(ValueSource modifier, float height) {
        return modifier.then(new ModifierData("height", height));
    }

    /** heightIn(min, max); bit 2 of defaults means max was left out. */
    public static ValueSource e(ValueSource modifier, float min, float max, int defaults) {
        return modifier.then(new ModifierData("heightIn", min, (defaults & 2) != 0 ? Float.NaN : max));
    }

    public static ValueSource g(ValueSource modifier, float size) {
        return modifier.then(new ModifierData("size", size));
    }
}
