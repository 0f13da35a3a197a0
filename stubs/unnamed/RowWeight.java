// Stands in for Compose foundation's RowScope.weight(1f).
package unnamed;

public final class RowWeight {
    public static ValueSource weight() {
        return new LayoutWeightElement(1f, true);
    }
}
