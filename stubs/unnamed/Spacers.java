// Stands in for Compose foundation's Spacer(modifier) as the onboarding page calls it.
package unnamed;

public final class Spacers {
    public static void spacer(Event composer, ValueSource modifier) {
        yh1.d(composer, modifier);
    }
}
