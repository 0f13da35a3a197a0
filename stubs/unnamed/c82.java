// Stands in for Compose foundation's rememberPagerState(pageCount).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class c82 {
    public static v70 b(Function0 pageCount, Event composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == Composables.EMPTY) {
            state = new v70(pageCount);
            composer.updateRememberedValue(state);
        }
        return (v70) state;
    }
}
