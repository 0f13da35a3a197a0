// Stands in for Compose foundation's background (y) and border (B) modifiers.
package unnamed;

public final class bg {
    public static ValueSource y(ValueSource modifier, long color, in2 shape) {
        return modifier.then(new ModifierData("background", color, shape));
    }

    public static ValueSource B(ValueSource modifier, float width, fz2 brush, in2 shape) {
        return modifier.then(new ModifierData("border", width, brush.color, shape));
    }
}
