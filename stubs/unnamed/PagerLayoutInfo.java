// Stands in for Compose foundation's PagerLayoutInfo: the axis the pages lie on, the page count and one page's size in pixels.
package unnamed;

public final class PagerLayoutInfo {
    public z52 orientation;
    public int pageCount;
    public int pageSize;
}
