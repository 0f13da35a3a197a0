package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Keeps the pager and the current source together. */
public final class PageEffects {
    /**
     * A page the pager turned to is reported through onPageSelected; otherwise the pager is moved to
     * the current source's page when it shows another one.
     */
    public static void syncPages(PagerState pager, List sources, StationSource current, Function1 onPageSelected, Event composer, int changed) {
        Object seenSlot = composer.rememberedValue();
        if (seenSlot == Composables.EMPTY) {
            seenSlot = new int[] {pager.k()};
            composer.updateRememberedValue(seenSlot);
        }
        int[] seenPage = (int[]) seenSlot;
        int page = pager.k();
        int target = sources.indexOf(current);
        if (page != seenPage[0]) {
            seenPage[0] = page;
            if (page < sources.size() && sources.get(page) != current) {
                onPageSelected.invoke(page);
            }
        } else if (target >= 0 && page != target) {
            pager.animateScrollToPage(target);
            seenPage[0] = pager.k();
        }
    }
}
