package unnamed;

import kotlin.jvm.functions.Function1;

/** The theme-mode selector (t): one button a mode, the chosen one marked; a click chooses that mode. */
public final class vi1 {
    public static void t(ThemeMode selection, Function1 onSelectionChange, ValueSource modifier, Event composer, int changed) {
        rl.layout(mn2.a(hr3.Q(8.0F), y4.u, composer, 0), modifier == null ? ThemeTokens.DEFAULT : modifier, composer, (c, f) -> {
            for (ThemeMode mode : ThemeMode.values()) {
                String label = mode == selection ? "[" + mode.name() + "]" : mode.name();
                bj3.t(label, () -> onSelectionChange.invoke(mode), ThemeTokens.DEFAULT, true, (Event) c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
