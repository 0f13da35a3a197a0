// Stands in for Compose foundation's fillMaxWidth: with a fraction as the dialogs' button rows use it (fillWidth, withAlpha), heightIn (withHeight), and as the search toolbar's constant.
package unnamed;

public final class Colors {
    /** Modifier.fillMaxWidth(). */
    public static final Shape DEFAULT_SHAPE = new FillElement("fillMaxWidth", 1f);

    public static ValueSource fillWidth(ValueSource modifier, float fraction) {
        return ex2.b(modifier, fraction);
    }

    public static ValueSource withAlpha(ValueSource modifier, float fraction) {
        return ex2.b(modifier, fraction);
    }

    /** Modifier.heightIn(min, max); bit 2 of defaults means max was left out. */
    public static ValueSource withHeight(ValueSource modifier, float min, float max, int defaults) {
        return ex2.e(modifier, min, max, defaults);
    }
}
