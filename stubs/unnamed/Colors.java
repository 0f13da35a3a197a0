// Stands in for Compose foundation's fillMaxWidth: with a fraction as the dialogs' button rows use it (fillWidth, withAlpha), heightIn (withHeight), and as the search toolbar's constant. Also height, size and wrapContentHeight (the player panel's), and defaultMinSize (withSize, the step and number chips').
package unnamed;

public final class Colors {
    /** Modifier.fillMaxWidth(). */
    public static final Shape DEFAULT_SHAPE = new FillElement("fillMaxWidth", 1f);

    public static ValueSource fillWidth(ValueSource modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static ValueSource withAlpha(ValueSource modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.height, Modifier.size and Modifier.wrapContentHeight, as the player panel names them. */
    public static ValueSource height(ValueSource modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static ValueSource size(ValueSource modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** Modifier.defaultMinSize, as the step and number chips name it. */
    public static ValueSource withSize(ValueSource modifier, float minWidth, float minHeight, int defaults) {
        return ColorStyle.minSize(modifier, minWidth, minHeight, defaults);
    }

    public static ValueSource wrapContent(ValueSource modifier) {
        return modifier.then(new ModifierData("wrapContentHeight"));
    }

    /** Modifier.heightIn(min, max), as the text field's content names it. */
    public static ValueSource heightRange(ValueSource modifier, float min, float max) {
        return SizeModifiers.heightIn(modifier, min, max, 0);
    }

    /** Modifier.heightIn(min, max); bit 2 of defaults means max was left out. */
    public static ValueSource withHeight(ValueSource modifier, float min, float max, int defaults) {
        return SizeModifiers.heightIn(modifier, min, max, defaults);
    }
}
