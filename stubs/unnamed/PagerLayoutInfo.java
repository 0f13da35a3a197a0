// Stands in for Compose foundation's PagerLayoutInfo: the axis the pages lie on.
package unnamed;

public final class PagerLayoutInfo {
    public z52 orientation;
}
