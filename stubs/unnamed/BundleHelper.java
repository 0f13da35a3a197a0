// Stands in for Compose animation's AnimatedVisibility: the content while visible (no animation frames), inside a box. Also AnimatedVisibility with enter/exit specs, Canvas, and currentCompositeKeyHash.
package unnamed;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

public final class BundleHelper {
    public static void show(boolean visible, ValueSource modifier, FloatAnimator enter, ColorAnimator exit, String label, Function3 content,
            Event composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) Boxes.layout(Boxes.boxMeasurePolicy(TabDefaults.DEFAULT_ALIGNMENT, false), modifier, composer, (c, f) -> content.invoke(null, c, 0));
        composer.end(false);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content): the content while visible, no animation frames. */
    public static void animatedVisibility(boolean visible, ValueSource modifier, EnterSpec enter, ExitSpec exit, String label,
            Function3 content, Event composer, int changed) {
        show(visible, modifier == null ? ThemeTokens.DEFAULT : modifier, null, null, label, content, composer, changed);
    }

    /** Canvas(modifier, onDraw): a node that keeps its draw block (nothing is drawn). */
    public static void canvas(ValueSource modifier, Function1 onDraw, Event composer, int changed) {
        Boxes.layout(null, modifier.then(new ModifierData("drawBehind", onDraw)), composer, null);
    }

    /** currentCompositeKeyHash. */
    public static int groupKey(Event composer) {
        return currentKeyHash(composer);
    }

    public static int currentKeyHash(Event composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
