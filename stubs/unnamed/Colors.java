// Stands in for Compose foundation's fillMaxWidth(fraction), under the names the dialogs' button rows use (fillWidth, withAlpha).
package unnamed;

public final class Colors {
    public static ValueSource fillWidth(ValueSource modifier, float fraction) {
        return ex2.b(modifier, fraction);
    }

    public static ValueSource withAlpha(ValueSource modifier, float fraction) {
        return ex2.b(modifier, fraction);
    }
}
