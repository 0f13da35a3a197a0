// Stands in for the reorderable item's restart block: composes SettingsSection again.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRestartLambda implements Function2 {
    public final SectionState state;
    public final Object key;
    public final ValueSource modifier;
    public final boolean active;
    public final boolean enabled;
    public final ExecutionScope content;
    public final int changed;

    public SectionRestartLambda(SectionState state, Object key, ValueSource modifier, boolean active, boolean enabled,
            ExecutionScope content, int changed) {
        this.state = state;
        this.key = key;
        this.modifier = modifier;
        this.active = active;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerUiHelpers.SettingsSection(state, key, modifier, active, enabled, content, (Event) composer,
                RestartScope.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
