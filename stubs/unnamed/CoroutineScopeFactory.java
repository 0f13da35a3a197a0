// Stands in for Compose foundation's Spacer(modifier) as the dialog's button row calls it.
package unnamed;

public final class CoroutineScopeFactory {
    public static void withProvider(Event composer, ValueSource modifier) {
        yh1.d(composer, modifier);
    }
}
