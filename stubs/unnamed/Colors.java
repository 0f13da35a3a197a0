// Stands in for Compose foundation's fillMaxWidth(fraction) as the dialog's button row uses it.
package unnamed;

public final class Colors {
    public static ValueSource withAlpha(ValueSource modifier, float fraction) {
        return ex2.b(modifier, fraction);
    }
}
