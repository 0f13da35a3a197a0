// Stands in for Compose foundation's background and border modifiers.
package unnamed;

public final class Backgrounds {
    public static ValueSource background(ValueSource modifier, long color, RoundedCornerShape shape) {
        return modifier.then(new ModifierData("background", color, shape));
    }

    /**
     * Takes only a SolidColor and keeps just its colour, unlike Compose's border, which takes any
     * Brush.
     */
    public static ValueSource border(ValueSource modifier, float width, SolidColor brush, RoundedCornerShape shape) {
        return modifier.then(new ModifierData("border", width, brush.color, shape));
    }
}
