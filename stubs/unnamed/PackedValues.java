// Stands in for Compose's Color: a colour packed in a long; two colours are equal when the longs are.
package unnamed;

public final class PackedValues {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
