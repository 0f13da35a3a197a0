// Stands in for Compose foundation's Spacer(modifier) .
package unnamed;

public final class Spacers {
    public static void spacer(Event composer, ValueSource modifier) {
        Boxes.layout(null, modifier, composer, null);
    }
}
