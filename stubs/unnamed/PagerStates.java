// Stands in for Compose foundation's rememberPagerState(pageCount).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagerStates {
    public static PagerState rememberPagerState(Function0 pageCount, Event composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == Composables.EMPTY) {
            state = new PagerState(pageCount);
            // Keeps the first pageCount; Compose updates the remembered page count each
            // composition.
            composer.updateRememberedValue(state);
        }
        return (PagerState) state;
    }
}
