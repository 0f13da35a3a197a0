// Stands in for Compose foundation's Arrangement.End: children packed at the end of the row.
package unnamed;

public final class Placeables {
    public static final Placeables INSTANCE = new Placeables();
}
