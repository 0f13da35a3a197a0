/*
 * Both methods use the same restart-group pattern. Each opens a group with its own fixed key and
 * draws its text only when the composer must run. Otherwise it skips to the group's end. When
 * endRestartGroup returns a scope, a ComposeLambda capturing the same two arguments is stored
 * there so the call can be run again on its own.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/** Two small composables: a box with a line of text, and a screen's header panel. */
public final class AnimationConstants {
    public static final void Box(String text, ValueSource modifier, Event composer, int changed) {
        composer.startRestartGroup(-1561);
        // When (changed & 3) is 2, the result depends on changed(text) and changed(modifier). The
        // non-short-circuit | evaluates both, so each argument is compared.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2 || composer.changed(text) | composer.changed(modifier))) {
            TextElement.text(text, modifier, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeLambda restart = new ComposeLambda((byte) 0);
            restart.capturedFirst = text;
            restart.capturedSecond = modifier;
            // The fence orders the writes to the captured fields before the lambda is published to
            // the scope.
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /** The panel's title, in a box with the modifier. */
    public static final void drawPanel(Panel panel, ValueSource modifier, Event composer, int changed) {
        composer.startRestartGroup(-1562);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2 || composer.changed(panel) | composer.changed(modifier))) {
            TextElement.text(panel.title, modifier, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeLambda restart = new ComposeLambda((byte) 21);
            restart.capturedFirst = panel;
            restart.capturedSecond = modifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }
}
