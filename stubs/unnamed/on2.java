// Stands in for Compose foundation's RowScope.weight(1f).
package unnamed;

public final class on2 {
    public static ValueSource a() {
        return new c81(1f, true);
    }
}
