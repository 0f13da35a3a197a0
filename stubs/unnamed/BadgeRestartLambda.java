// Stands in for the restart block of ProvideContentColorTextStyle (kind 0): composes BitrateBadge again.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeRestartLambda implements Function2 {
    public final byte kind;
    public long color;
    public TextStyleSpec style;
    public Function2 content;
    public short changed;

    public BadgeRestartLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerUiHelpers.BitrateBadge(color, style, content, (Event) composer, RestartScope.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
