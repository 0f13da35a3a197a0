// Stands in for Compose foundation's fillMaxWidth (fillWidth).
package unnamed;

public final class Colors {
    public static ValueSource fillWidth(ValueSource modifier, float fraction) {
        return ex2.b(modifier, fraction);
    }
}
