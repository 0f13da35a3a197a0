// Stands in for Compose's TextUnitType comparison.
package unnamed;

public final class TextUnitTypes {
    public static boolean equalTypes(long a, long b) {
        return a == b;
    }
}
