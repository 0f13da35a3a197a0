// Stands in for the scaffold's surface content: the scaffold layout with its slots.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    /** The floating button's position. */
    public byte mode;
    public ExecutionScope topBar;
    public ExecutionScope body;
    public Function2 content;
    public Function2 actions;
    public InsetsStateHolder insetsHolder;
    public ExecutionScope bottomBar;

    @Override
    public Object invoke(Object composer, Object changed) {
        PlayerUiHelpers.PlayerOverlay(mode, topBar, body, content, actions, insetsHolder, bottomBar, (Event) composer, 0);
        return Unit.INSTANCE;
    }
}
