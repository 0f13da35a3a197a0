// Stands in for Compose foundation's Spacer.
package unnamed;

public final class yh1 {
    public static void d(Event composer, ValueSource modifier) {
        rl.layout(null, modifier, composer, null);
    }
}
