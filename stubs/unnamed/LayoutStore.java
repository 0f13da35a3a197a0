// Stands in for Compose UI's RectList: three longs for each placed node (two corners, id and flags).
package unnamed;

public final class LayoutStore {
    public Object data = new long[0];
}
