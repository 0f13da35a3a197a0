// Stands in for the scaffold layout's restart block: composes PlayerOverlay again.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayRestartLambda implements Function2 {
    public byte mode;
    public ExecutionScope topBar;
    public ExecutionScope overlayCard;
    public Function2 controlBar;
    public Function2 actionRow;
    public InsetsSpec insets;
    public ExecutionScope overlayContent;

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerUiHelpers.PlayerOverlay(mode, topBar, overlayCard, controlBar, actionRow, insets, overlayContent, (Event) composer, 1);
        return Unit.INSTANCE;
    }
}
