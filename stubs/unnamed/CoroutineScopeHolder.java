// Stands in for Compose foundation's PagerState as the fling code reads it: layout info, viewport size and direction. Also the current page that the vertical pager shows.
package unnamed;

public class CoroutineScopeHolder {
    public PagerLayoutInfo layoutInfo;
    /** The viewport size, width in the high 32 bits and height in the low, as float bits. */
    public long viewportSize;
    public boolean reverseLayout;

    public PagerLayoutInfo config() {
        return layoutInfo;
    }

    public long sizeBits() {
        return viewportSize;
    }

    public boolean isReversed() {
        return reverseLayout;
    }

    /** The page the pager shows. */
    public final MutableState currentPage = new MutableState(0);

    /** The density the pager was laid out at. */
    public ScreenDensity density;

    /** layoutInfo, as the snap position names it. */
    public PagerLayoutInfo getConfig() {
        return layoutInfo;
    }

    /** One page's size along the axis, in pixels. */
    public int getPageSize() {
        return layoutInfo.pageSize;
    }
}
