// Stands in for Compose foundation's Spacer(modifier) (addSpacer).
package unnamed;

public final class CoroutineScopeFactory {
    public static void addSpacer(Event composer, ValueSource modifier) {
        yh1.d(composer, modifier);
    }
}
