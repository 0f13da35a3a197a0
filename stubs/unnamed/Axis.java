// Stands in for Compose foundation's Orientation as the pager's fling names it (z52 is the enum).
package unnamed;

public final class Axis {
    public static final z52 Vertical = z52.Vertical;
}
