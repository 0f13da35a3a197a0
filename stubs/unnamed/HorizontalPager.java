// Stands in for Compose foundation's HorizontalPager: composes the current page only (no layout, no scrolling).
package unnamed;

import kotlin.jvm.functions.Function4;

public final class HorizontalPager {
    public static void HorizontalPager(int beyondViewportPageCount, int defaults, Object contentPadding, Object pageSize, Object flingBehavior,
            Function4 pageContent, PagerState state, Event composer, ValueSource modifier, Object key, Object pageNestedScrollConnection,
            Object snapPosition, Object verticalAlignment, boolean reverseLayout) {
        int page = state.k();
        Boxes.layout(null, modifier == null ? ThemeTokens.DEFAULT : modifier, composer, (c, f) -> {
            Event pager = (Event) c;
            // Each page is a group of its own, so moving to another page replaces the content.
            pager.startReplaceGroup(page);
            pageContent.invoke(null, page, pager, 0);
            pager.end(false);
            return kotlin.Unit.INSTANCE;
        });
    }
}
