// Stands in for Compose foundation's size modifiers as the onboarding page and the chips call them: fillMaxSize, height, fillMaxWidth, defaultMinSize.
package unnamed;

public final class ColorStyle {
    public static final ContentSpec FILL_MAX_SIZE = new FillElement("fillMaxSize", 1f);

    public static ValueSource height(ValueSource modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static ValueSource fillWidth(ValueSource modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** defaultMinSize(minWidth, minHeight); bits 1 and 2 of defaults leave that one unspecified. */
    public static ValueSource minSize(ValueSource modifier, float minWidth, float minHeight, int defaults) {
        return modifier.then(new ModifierData("defaultMinSize", (defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight));
    }
}
