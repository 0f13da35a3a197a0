// Stands in for the scaffold layout's measure block: with no measuring, its slots composed in order (top bar, body, snackbar, button, bottom bar).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayMeasureLambda implements Function2 {
    public InsetsSpec insets;
    public Function2 topBar;
    public Function2 controlBar;
    public Function2 actions;
    public byte mode;
    public Function2 overlay;
    public PaddingStateHolder paddingHolder;
    public Function2 card;

    @Override
    public Object invoke(Object composer, Object changed) {
        Event c = (Event) composer;
        Function2[] slots = {topBar, card, controlBar, actions, overlay};
        for (int i = 0; i < slots.length; i++) {
            c.startReplaceGroup(i);
            slots[i].invoke(c, 0);
            c.end(false);
        }
        return Unit.INSTANCE;
    }
}
