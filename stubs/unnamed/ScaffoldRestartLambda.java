// Stands in for the scaffold's restart block: composes StationPlaybackBox again.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes fixed changed flags 1, where Compose's restart blocks pass the caller's own flags,
 * updated.
 */
public final class ScaffoldRestartLambda implements Function2 {
    public ValueSource modifier;
    public ExecutionScope topBar;
    public ExecutionScope bottomBar;
    public Function2 content;
    public Function2 actions;
    public byte mode;
    public long containerColor;
    public long contentColor;
    public InsetsSpec insets;
    public ExecutionScope body;

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerUiHelpers.StationPlaybackBox(modifier, topBar, bottomBar, content, actions, mode, containerColor, contentColor, insets,
                body, (Event) composer, 1);
        return Unit.INSTANCE;
    }
}
