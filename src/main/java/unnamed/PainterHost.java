/*
 * Shows the list's position as one formatted resource string inside a restart group, so the text
 * can be redrawn alone with the same list state and modifier.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import omnibeat.app.R;

/** The list's position: the last item it shows, of how many. */
public final class PainterHost {
    public static final void paint(CompositionKey listState, ValueSource modifier, Event composer, int changed) {
        composer.startRestartGroup(-1563);
        // lastVisibleIndex counts from zero, so one is added: index 9 of 40 items shows 10 and 40.
        int last = (Integer) listState.lastVisibleIndex.getValue() + 1;
        int total = (Integer) listState.totalItems.getValue();
        TextElement.text(StringResources.stringResource(R.string.list_position, new Object[] {last, total}, composer), modifier, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeLambda restart = new ComposeLambda((byte) 16);
            restart.capturedFirst = listState;
            restart.capturedSecond = modifier;
            // The fence makes the captured fields visible before the scope can run the lambda.
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }
}
