// Stands in for Compose animation's AnimatedVisibility: the content while visible (no animation frames), inside a box.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class BundleHelper {
    public static void show(boolean visible, ValueSource modifier, FloatAnimator enter, ColorAnimator exit, String label, Function3 content,
            Event composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) rl.layout(rl.c(TabDefaults.DEFAULT_ALIGNMENT, false), modifier, composer, (c, f) -> content.invoke(null, c, 0));
        composer.end(false);
    }
}
