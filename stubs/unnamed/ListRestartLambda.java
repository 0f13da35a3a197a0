// Stands in for the pager's restart block: composes PlayerControlsLayout again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes PlayerControlsLayout again from the captured fields, with changed given its lowest bit
 * through RestartScope.updateChangedFlags.
 */
public final class ListRestartLambda implements Function2 {
    public CoroutineScopeHolder scopeHolder;
    public ValueSource modifier;
    public PaddingSpec padding;
    public TabDefaults defaults;
    public VerticalAlign verticalAlign;
    public SnapConfig snapConfig;
    public boolean enabled;
    public MotionBehavior behavior;
    public EmptyMarker marker;
    public RememberedState state;
    public ExecutionScope content;
    public int changed;
    public short defaultFlags;

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerUiHelpers.PlayerControlsLayout(RestartScope.updateChangedFlags(changed | 1), defaultFlags, defaults, state,
                verticalAlign, content, scopeHolder, (Event) composer, modifier, behavior, padding, marker, snapConfig, enabled);
        return Unit.INSTANCE;
    }
}
