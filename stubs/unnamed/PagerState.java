// Stands in for Compose foundation's PagerState: the current page of a pager of pageCount pages (no scrolling offsets).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagerState extends CoroutineScopeHolder {
    public final Function0 pageCount;
    private final MutableState currentPage = new MutableState(0);

    public PagerState(Function0 pageCount) {
        this.pageCount = pageCount;
    }

    /** The current page. */
    public int k() {
        return (Integer) currentPage.getValue();
    }

    /** Moves to the page, kept within the pages; at once, as there is nothing to animate. */
    public void animateScrollToPage(int page) {
        currentPage.setValue(Math.max(0, Math.min(page, (Integer) pageCount.invoke() - 1)));
    }

    // As the station pager (SuspendTask kinds 14, 15): it moves at once, so it is never mid-scroll.
    public PagerState getScrollState() {
        return this;
    }

    public boolean isScrolling() {
        return false;
    }

    public int currentPage() {
        return k();
    }

    public static Object scrollToPage(PagerState pager, int page, Object continuation) {
        pager.animateScrollToPage(page);
        return kotlin.Unit.INSTANCE;
    }
}
