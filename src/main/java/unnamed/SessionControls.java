package unnamed;

import java.lang.invoke.VarHandle;

/** The app's text button. */
public final class SessionControls {
    /** A button with the text as its label; bits 4 and 8 of defaults mean modifier and enabled were left out. */
    public static final void draw(String text, BooleanCallback onClick, ValueSource modifier, boolean enabled, Event composer, int changed, int defaults) {
        composer.startRestartGroup(1823075642);
        if ((defaults & 4) != 0) modifier = ThemeTokens.DEFAULT;
        if ((defaults & 8) != 0) enabled = true;
        Buttons.Button(text, onClick, modifier, enabled, composer, 0, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            SessionStateTask restart = new SessionStateTask();
            restart.text = text;
            restart.onClick = onClick;
            restart.state = modifier;
            restart.enabled = enabled;
            restart.changedFlags = changed;
            restart.defaultFlags = (byte) defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }
}
