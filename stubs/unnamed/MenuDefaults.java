// Stands in for Material3's MenuDefaults: the menu's container colour (surface container, packed ARGB in a Compose colour).
package unnamed;

public final class MenuDefaults {
    public static long containerColor(Event composer) {
        return 0xFFF3EDF7L << 32;
    }
}
